// Stand-in for the app builder's runtime: 32-bit integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDEntier {
    public WDEntier4() { }
    public WDEntier4(int i) { m_l = i; }
    @Override public void setValeur(WDObjet o) { super.setValeur(o); m_l = (int) m_l; }
}
