// Stand-in for the app builder's runtime: associative array; reading a missing key creates (and keeps) an empty element.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDTableauAssociatif extends WDTableau {
    private final Map<String, WDObjet> m_map = new LinkedHashMap<>();

    public WDTableauAssociatif(int options, WDObjet typeCle, int typeWL, int options2, IWDAllocateur allocateur) {
        super(allocateur != null ? allocateur : allocateurType(typeWL));
    }

    @Override public List<WDObjet> getElements() { return new ArrayList<>(m_map.values()); }
    @Override public List<WDObjet> getCles() {
        List<WDObjet> l = new ArrayList<>();
        for (String k : m_map.keySet()) l.add(new WDChaineA(k));
        return l;
    }
    @Override public void supprimeTout() { m_map.clear(); }
    public void supprime(String cle) { m_map.remove(cle); }

    @Override public WDObjet get(String cle) {
        WDObjet e = m_map.get(cle);
        if (e == null) {
            e = creerElement();
            if (e instanceof WDStructure) ((WDStructure) e).setVide(true);
            m_map.put(cle, e);
        }
        return e;
    }
    @Override public WDObjet get(WDObjet cle) { return get(cle.getString()); }

    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v == this) return;
        m_map.clear();
        if (v instanceof WDTableauAssociatif) {
            for (Map.Entry<String, WDObjet> e : ((WDTableauAssociatif) v).m_map.entrySet()) get(e.getKey()).setValeur(e.getValue());
        }
    }

    @Override public WDObjet getClone() {
        WDTableauAssociatif t = new WDTableauAssociatif(0, null, 0, 0, m_allocateur);
        t.setValeur(this);
        return t;
    }
}
