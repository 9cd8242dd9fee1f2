// Stand-in for the app builder's runtime: a table: columns in the order they are added, rows from 1, a selected row.
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.font.Font;

public class WDTable extends WDChampLignes {
    public void ajouterColonne(String nom, WDColonne colonne) {
        if (colonne.getNom().isEmpty()) colonne.setNom(nom);
        ajouterMembre(colonne);
    }
    protected String getLibelleEnteteFromId(int id) { return null; }
    protected int getIdEnteteAt(int colonne, int x) { return 0; }
    @Override public void setValeurInitiale(String valeur) { }
    /**
     * The setters below are ignored in this stub, while the runtime applies them.
     */
    public void setCadreFondLigne(WDCadre a) { }
    public void setCadreInterne(WDCadre a) { }
    public void setCouleursLigne(int a, int b, int c, int d) { }
    public void setMargeInterneEnteteColonne(int a, int b, int c, int d) { }
    public void setNbMaxLignes(int a) { }
    public void setNumColonneAncree(int a) { }
    public void setPoliceColonne(Font a) { }
    public void setScrollRapideTable(boolean a, Object b) { }
    public void setStyleEnteteColonne(int a, int b, WDCadre c, Font d, int e) { }
    public void setStyleIconeTri(boolean a, String b, int c, int d, int e, int f, int g, int h, int i) { }
    public void setStyleSelection(int a, int b, Font c) { }
    public void setSwipe(int a) { }
    public void setTailleCellule(int a, int b, int c, int d, int e, int f) { }
}
