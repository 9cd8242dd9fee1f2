// Stand-in for the app builder's runtime: an image column (its cells hold pictures).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class WDColonneImage extends WDColonne {
    /** Its cells hold pictures (from an image control, an Image, binary data or a path). */
    @Override protected WDObjet convertirCellule(WDObjet v) { WDImage i = new WDImage(); i.setValeur(v); return i; }
    /**
     * Ignored in this stub, while the runtime applies them.
     */
    public void setMargeImage(int a) { }
    public void setPositionImage(int a) { }
    public void setSymetrie(int a) { }
    public void setTransparence(int a) { }
}
