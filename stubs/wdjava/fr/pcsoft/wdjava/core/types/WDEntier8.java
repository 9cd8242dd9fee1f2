// Stand-in for the app builder's runtime: 64-bit integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDEntier {
    public WDEntier8() { }
    public WDEntier8(int i) { m_l = i; }
    public WDEntier8(WDObjet o) { setValeur(o); }
}
