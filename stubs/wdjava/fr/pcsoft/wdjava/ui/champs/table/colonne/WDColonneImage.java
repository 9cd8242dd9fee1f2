// Stand-in for the app builder's runtime: an image column (its cells hold pictures).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneImage extends WDColonne {
    public void setMargeImage(int a) { }
    public void setPositionImage(int a) { }
    public void setSymetrie(int a) { }
    public void setTransparence(int a) { }
}
