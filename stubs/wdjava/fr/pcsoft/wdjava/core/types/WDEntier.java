// Stand-in for the app builder's runtime: common base of the integer types.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet {
    protected long m_l;

    @Override public int getTypeValeur() { return ENTIER; }
    @Override public double getDouble() { return m_l; }
    @Override public long getLong() { return m_l; }
    @Override public boolean getBoolean() { return m_l != 0; }
    @Override public String getString() { return Long.toString(m_l); }
    @Override public void setValeur(WDObjet o) { m_l = o == null ? 0 : Math.round(o.getDouble()); }
    @Override public void setValeur(int i) { m_l = i; }
    @Override public void opInc() { m_l++; }
}
