// Stand-in for the app builder's runtime: boolean.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
    private boolean m_b;

    public WDBooleen() { this(false); }
    public WDBooleen(boolean b) { m_b = b; }

    @Override public int getTypeValeur() { return BOOLEEN; }
    @Override public String getString() { return m_b ? "1" : "0"; }
    @Override public double getDouble() { return m_b ? 1 : 0; }
    @Override public boolean getBoolean() { return m_b; }
    @Override public void setValeur(WDObjet o) { m_b = o != null && o.getBoolean(); }
    @Override public void setValeur(boolean b) { m_b = b; }
}
