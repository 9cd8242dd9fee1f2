// Stand-in for the app builder's runtime: common base of the arrays (elements numbered from 1, copied on assignment).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import java.util.List;

public abstract class WDTableau extends WDObjet {
    protected final IWDAllocateur m_allocateur;

    protected WDTableau(IWDAllocateur allocateur) { m_allocateur = allocateur; }

    /** Allocator of simple elements from their WL type (19 = string, otherwise variant). */
    protected static IWDAllocateur allocateurType(final int typeWL) {
        return new IWDAllocateur() {
            public WDObjet creerInstance() { return typeWL == 19 ? new WDChaineA() : new WDVariant(); }
            public Class getClasseWD() { return typeWL == 19 ? WDChaineA.class : WDVariant.class; }
            public int getTypeWL() { return typeWL; }
            public boolean isDynamique() { return false; }
        };
    }

    public WDObjet creerElement() { return m_allocateur.creerInstance(); }

    /** Elements in order (the live objects). */
    public abstract List<WDObjet> getElements();
    /** Keys in the order of getElements() (indexes for a simple array). */
    public abstract List<WDObjet> getCles();
    public int getOccurrence() { return getElements().size(); }
    public abstract void supprimeTout();

    @Override public String getString() { return ""; }

    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_OCCURRENCE: return new WDEntier4(getOccurrence());
            case PROP_VIDE: return new WDBooleen(getOccurrence() == 0);
            default: return super.getProp(p);
        }
    }
}
