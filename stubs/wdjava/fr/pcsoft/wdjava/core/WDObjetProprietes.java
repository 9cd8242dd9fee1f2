// Stand-in for the app builder's runtime: base of the small objects that are only a set of properties
// (appointment, geo position, HTTP request and response).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.util.EnumMap;
import java.util.Map;

public class WDObjetProprietes extends WDObjet {
    protected final Map<EWDPropriete, WDObjet> m_props = new EnumMap<>(EWDPropriete.class);

    @Override public WDObjet getProp(EWDPropriete p) {
        WDObjet v = m_props.get(p);
        return v != null ? v : new WDChaineA("");
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) { m_props.put(p, v == null ? null : v.getValeur().getClone()); }
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v == this) return;
        if (v == null || v.getClass() != getClass()) throw fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale.creer("Affectation impossible");
        m_props.clear();
        m_props.putAll(((WDObjetProprietes) v).m_props);
    }
}
