// Stand-in for the app builder's runtime: several return values (a, b); a tuple made of one tuple is that tuple.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDTuple extends WDObjet {
    private final WDObjet[] m_tab;

    public WDTuple(WDObjet a, WDObjet b) { this(new WDObjet[] {a, b}); }
    public WDTuple(WDObjet[] tab) {
        m_tab = tab.length == 1 && tab[0] != null && tab[0].getValeur() instanceof WDTuple ? ((WDTuple) tab[0].getValeur()).m_tab : tab;
    }

    @Override public WDObjet get(WDObjet indice) {
        int i = indice.getInt();
        if (i < 1 || i > m_tab.length) throw WDErreurNonFatale.creer("Indice " + i + " hors du tuple");
        return m_tab[i - 1];
    }
    @Override public String getString() { return m_tab.length > 0 ? m_tab[0].getString() : ""; }
}
