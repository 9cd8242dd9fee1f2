// Stand-in for the app builder's runtime: an image control; its value is its picture (a WDImage: a path or bytes).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class WDChampImage extends WDChamp {
    public WDChampImage() { m_valeur = new WDImage(); }

    @Override public WDObjet convertir(WDObjet o) {
        WDImage img = new WDImage();
        img.setValeur(o);
        return img;
    }
    @Override protected String texteValeur() {
        WDObjet v = getValeur();
        return v instanceof WDImage ? ((WDImage) v).decrire() : super.texteValeur();
    }
    /**
     * Ignored in this stub, while the runtime applies these when it draws the picture.
     */
    public void setAnimationInitiale(boolean a) { }
    public void setChargementEnTacheDeFond(boolean a) { }
    public void setOrientationExif(boolean a) { }
    public void setPCodeMultitouch(boolean a) { }
    public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
    public void setParamImage(int a, int b, boolean c, int d) { }
    public void setSymetrie(int a) { }
    public void setTransparence(int a) { }
    public void setZoneClicage(boolean a) { }
}
