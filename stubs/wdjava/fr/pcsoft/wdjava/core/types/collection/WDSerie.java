// Stand-in for the app builder's runtime: series of values ([a, b]), e.g. the set of texts to replace.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
    private final WDObjet[] m_tab;
    public WDSerie(WDObjet[] tab) { m_tab = tab; }
    public WDObjet[] getElements() { return m_tab; }
}
