// Stand-in for the app builder's runtime: an Image variable: a picture held as bytes (or, until it is read, as the
// path it comes from: a file or a design-time image path that the project maps to an Android resource).
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.BitmapFactory;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WDImage extends WDObjet {
    private byte[] m_octets = new byte[0];
    private String m_strChemin = "";

    public WDImage() { }

    @Override public WDObjet getValeur() { return this; }
    @Override public int getTypeValeur() { return BUFFER; }
    public String getChemin() { return m_strChemin; }

    @Override public byte[] getOctets() {
        if (m_octets == null) m_octets = charger(m_strChemin);
        return m_octets;
    }
    @Override public String getString() { return !m_strChemin.isEmpty() ? m_strChemin : new String(getOctets(), StandardCharsets.ISO_8859_1); }
    @Override public boolean isNull() { return m_strChemin.isEmpty() && getOctets().length == 0; }

    /** Takes a picture: another image (or image control), binary data, or a path. */
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o;
        while (v != null && v.getValeur() != v && v.getValeur() != null) v = v.getValeur();
        if (v instanceof WDImage) { WDImage i = (WDImage) v; m_strChemin = i.m_strChemin; m_octets = i.m_octets == null ? null : i.m_octets.clone(); }
        else if (v != null && v.getTypeValeur() == BUFFER) { m_strChemin = ""; m_octets = v.getOctets().clone(); }
        else { String s = v == null ? "" : v.getString(); m_strChemin = s; m_octets = s.isEmpty() ? new byte[0] : null; }
    }

    /** Bytes of a picture named by a design-time path (an Android resource of the project) or a file path; none if unreadable. */
    public static byte[] charger(String chemin) {
        if (chemin == null || chemin.isEmpty()) return new byte[0];
        WDProjet projet = WDProjet.getInstance();
        int id = projet == null ? 0 : projet.getIdFichierAssocie(chemin);
        if (id == 0 && projet != null && chemin.indexOf('?') > 0) id = projet.getIdFichierAssocie(chemin.substring(0, chemin.indexOf('?')));
        try {
            if (id != 0) {
                try (InputStream in = WDProjet.getContexteAndroid().getResources().openRawResource(id)) { return in.readAllBytes(); }
            }
            File f = new File(chemin);
            if (f.isFile()) return Files.readAllBytes(f.toPath());
        } catch (IOException | RuntimeException e) {
            android.util.Log.w("WDImage", "Image " + chemin + " illisible : " + e.getMessage());
        }
        return new byte[0];
    }

    private BitmapFactory.Options dimensions() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        byte[] b = getOctets();
        if (b.length > 0) BitmapFactory.decodeByteArray(b, 0, b.length, o);
        return o;
    }
    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_LARGEUR: return new WDEntier4(Math.max(0, dimensions().outWidth));
            case PROP_HAUTEUR: return new WDEntier4(Math.max(0, dimensions().outHeight));
            case PROP_VALIDE: return new WDBooleen(dimensions().outWidth > 0);
            default: throw WDErreurNonFatale.creer("Propriété " + p + " non disponible sur une image");
        }
    }
    public String decrire() {
        if (!m_strChemin.isEmpty()) return m_strChemin;
        return m_octets == null || m_octets.length == 0 ? "" : "<image " + m_octets.length + " octets>";
    }
}
