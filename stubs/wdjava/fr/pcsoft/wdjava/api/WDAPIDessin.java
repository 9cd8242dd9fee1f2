// Stand-in for the app builder's runtime: drawing functions on pictures (java.awt.image and ImageIO, headless): load a
// picture, draw lines on an image control, save a picture or an image control as PNG.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public class WDAPIDessin {
    /** Image control drawn on since the last dDebutDessin, and its picture. */
    private static WDChampImage s_cible;
    private static BufferedImage s_dessin;

    /** The picture of a file or a buffer, in memory; ErreurDetectee when it can't be read. */
    public static WDObjet dChargeImage(WDObjet image) {
        WDImage img = new WDImage();
        img.setValeur(image);
        if (lire(img.getOctets()) == null) {
            WDAPIVM.echec("Impossible de charger l'image " + image.getString());
            return new WDImage();
        }
        WDAPIVM.succes();
        img.setValeur(new WDBuffer(img.getOctets()));
        return img;
    }

    /** Starts drawing on an image control: on its picture, or on a blank picture of the control's size. */
    public static WDObjet dDebutDessin(WDObjet champ, int mode) {
        s_cible = WDChamp.getChamp(champ, WDChampImage.class);
        s_dessin = lire(s_cible.getValeur().getOctets());
        if (s_dessin == null) {
            s_dessin = new BufferedImage(Math.max(1, s_cible.getProp(EWDPropriete.PROP_LARGEUR).getInt()),
                    Math.max(1, s_cible.getProp(EWDPropriete.PROP_HAUTEUR).getInt()), BufferedImage.TYPE_INT_ARGB);
        }
        return WDObjet.NULL;
    }

    /** Draws a line from (x1, y1) to (x2, y2) in a colour (RGB(r,g,b) = r + 256 g + 65536 b) and a thickness. */
    public static WDObjet dLigne(WDObjet x1, int y1, int x2, int y2, WDObjet couleur, WDObjet epaisseur) {
        if (s_dessin == null) throw WDErreurNonFatale.creer("dLigne : aucun dessin commencé (dDebutDessin)");
        int c = couleur.getInt();
        Graphics2D g = s_dessin.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF));
        g.setStroke(new BasicStroke(epaisseur.getInt(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g.drawLine(x1.getInt(), y1, x2, y2);
        g.dispose();
        s_cible.setValeur(new WDBuffer(png(s_dessin)));
        return WDObjet.NULL;
    }

    /**
     * PNG of a picture or of an image control (its picture at the control's size) to "*EN MEMOIRE*": returns the bytes;
     * ErreurDetectee and no bytes when there is no readable picture.
     */
    public static WDObjet dSauveImagePNG(WDObjet image, String destination) {
        BufferedImage img = lire(image.getValeur().getOctets());
        if (img == null) {
            WDAPIVM.echec("Aucune image à sauver");
            return new WDBuffer();
        }
        if (image instanceof WDChampImage) {
            WDChamp champ = (WDChamp) image;
            int l = champ.getProp(EWDPropriete.PROP_LARGEUR).getInt(), h = champ.getProp(EWDPropriete.PROP_HAUTEUR).getInt();
            if (l > 0 && h > 0 && (l != img.getWidth() || h != img.getHeight())) {
                BufferedImage r = new BufferedImage(l, h, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = r.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                g.drawImage(img, 0, 0, l, h, null);
                g.dispose();
                img = r;
            }
        }
        WDAPIVM.succes();
        return new WDBuffer(png(img));
    }

    private static BufferedImage lire(byte[] octets) {
        try {
            return octets.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(octets));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw WDErreurNonFatale.creer("Image non enregistrée : " + e.getMessage());
        }
        return out.toByteArray();
    }
}
