// Stand-in for the app builder's runtime: numeric result of an operator (integer or real).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet {
    private double m_d;
    private boolean m_bEntier;

    public WDReel() { this(0); }
    public WDReel(double d) { m_d = d; }
    public WDReel(long l, boolean entier) { m_d = l; m_bEntier = entier; }

    @Override public int getTypeValeur() { return m_bEntier ? ENTIER : REEL; }
    @Override public double getDouble() { return m_d; }
    @Override public boolean getBoolean() { return m_d != 0; }
    @Override public String getString() {
        if (m_bEntier || m_d == Math.rint(m_d) && !Double.isInfinite(m_d)) return Long.toString((long) m_d);
        return Double.toString(m_d);
    }
    @Override public void setValeur(WDObjet o) { m_d = o == null ? 0 : o.getDouble(); }
}
