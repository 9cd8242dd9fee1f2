// Stand-in for the app builder's runtime: common base of text columns.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexte extends WDColonne {
    public void setCadrageVertical(int a) { }
}
