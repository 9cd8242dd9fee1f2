// Stand-in for the app builder's runtime: variant, holds any value (Null at first).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDVariant extends WDObjet {
    private WDObjet m_val;

    public WDVariant() { }
    public WDVariant(WDObjet val) { m_val = val; }

    @Override public WDObjet getValeur() { return m_val == null ? NULL : m_val; }
    @Override public boolean isNull() { return m_val == null || m_val.isNull(); }
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        m_val = v == null || v.isNull() ? null : v.getClone();
    }
    @Override public WDObjet getClone() { return new WDVariant(m_val == null ? null : m_val.getClone()); }
    @Override public WDObjet get(String nom) {
        if (m_val == null) throw fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale.creer("Variant Null : membre " + nom);
        return m_val.get(nom);
    }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (m_val == null && p == EWDPropriete.PROP_VIDE) return new WDBooleen(true);
        return super.getProp(p);
    }
}
