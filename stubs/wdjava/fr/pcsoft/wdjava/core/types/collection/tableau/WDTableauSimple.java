// Stand-in for the app builder's runtime: dynamic one-dimension array.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDTableau {
    private final List<WDObjet> m_elts = new ArrayList<>();

    public WDTableauSimple(int nbDim, int[] dims, int options, int typeWL, int options2) { this(nbDim, dims, options, allocateurType(typeWL)); }
    public WDTableauSimple(int nbDim, int[] dims, int options, IWDAllocateur allocateur) {
        super(allocateur);
        for (int i = 0; dims != null && dims.length > 0 && i < dims[0]; i++) m_elts.add(creerElement());
    }

    @Override public List<WDObjet> getElements() { return m_elts; }
    @Override public List<WDObjet> getCles() {
        List<WDObjet> l = new ArrayList<>();
        for (int i = 1; i <= m_elts.size(); i++) l.add(new WDEntier4(i));
        return l;
    }
    @Override public void supprimeTout() { m_elts.clear(); }

    @Override public WDObjet get(WDObjet indice) {
        int i = indice.getInt();
        if (i < 1 || i > m_elts.size()) throw WDErreurNonFatale.creer("Indice " + i + " hors du tableau (" + m_elts.size() + " éléments)");
        return m_elts.get(i - 1);
    }

    /** Appends a copy of the value (a new empty element when null); returns its index. */
    public int ajoute(WDObjet valeur) {
        WDObjet e = creerElement();
        if (valeur != null) e.setValeur(valeur);
        m_elts.add(e);
        return m_elts.size();
    }

    public void supprime(int i) {
        if (i < 1 || i > m_elts.size()) throw WDErreurNonFatale.creer("Indice " + i + " hors du tableau");
        m_elts.remove(i - 1);
    }

    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v == this) return;
        m_elts.clear();
        if (v instanceof WDTableau) for (WDObjet e : ((WDTableau) v).getElements()) ajoute(e);
    }

    @Override public WDObjet getClone() {
        WDTableauSimple t = new WDTableauSimple(1, null, 0, m_allocateur);
        t.setValeur(this);
        return t;
    }
}
