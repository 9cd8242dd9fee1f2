// Stand-in for the app builder's runtime: common base of the string types.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDChaine extends WDObjet {
    protected String m_str;

    public WDChaine() { this(""); }
    public WDChaine(String s) { m_str = s == null ? "" : s; }

    @Override public int getTypeValeur() { return CHAINE; }
    @Override public String getString() { return m_str; }
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        setValeur(v == null ? "" : v instanceof WDBuffer ? new String(v.getOctets(), StandardCharsets.ISO_8859_1) : o.getString());
    }
    @Override public void setValeur(String s) { m_str = s == null ? "" : s; }
    @Override public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p) {
        if (p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_VIDE) return new WDBooleen(m_str.isEmpty());
        return super.getProp(p);
    }
}
