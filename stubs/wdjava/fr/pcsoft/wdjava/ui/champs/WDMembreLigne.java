// Stand-in for the app builder's runtime: a column of a table or an attribute of a looping zone. Read as a value it is
// the cell of the selected row; get(row) is the cell of that row.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDMembreLigne extends WDChamp {
    WDChampLignes m_conteneur;
    int m_nIndice;

    /** Binds a row control: read or written, it gives the cell of the selected row. */
    protected void lier(WDChamp champ) { if (champ != null) champ.m_liaison = this; }

    /** Cell of the selected row, or null when no row is selected. */
    public WDObjet getCelluleCourante() {
        if (m_conteneur == null || m_conteneur.getSelection() < 1) return null;
        return m_conteneur.getLigne(m_conteneur.getSelection()).getCellule(m_nIndice);
    }
    private WDObjet celluleCourante() {
        WDObjet c = getCelluleCourante();
        if (c == null) throw WDErreurNonFatale.creer("Aucune ligne sélectionnée dans " + (m_conteneur == null ? getNom() : m_conteneur.getNom()));
        return c;
    }
    /** The value a cell of this column keeps for an assigned value: a copy of it. */
    protected WDObjet convertirCellule(WDObjet v) { return v.getClone(); }
    @Override public WDObjet getValeur() { return celluleCourante(); }
    @Override public void setValeur(WDObjet o) { celluleCourante().setValeur(o); }
    @Override public WDObjet get(WDObjet ligne) {
        if (m_conteneur == null) throw WDErreurNonFatale.creer(getNom() + " n'appartient à aucun champ");
        return m_conteneur.getLigne(ligne.getInt()).getCellule(m_nIndice);
    }
    @Override public String decrire() { return ""; }
}
