// Stand-in for the app builder's runtime: FOR EACH over an array, an associative array or a variant holding one.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;
import java.util.Collections;
import java.util.List;

public class WDParcoursFactory {
    public static WDObjet creerVariableParcours(WDObjet collection) { return new WDVariant(); }
    public static WDObjet creerCleParcours(WDObjet collection) { return new WDChaineA(); }

    public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet cle, Object o1, Object o2, int options, int sens) {
        WDObjet v = collection == null ? null : collection.getValeur();
        final List<WDObjet> elts, cles;
        if (v instanceof WDTableau) {
            elts = ((WDTableau) v).getElements();
            cles = ((WDTableau) v).getCles();
        } else if (v == null || v.isNull()) {
            elts = cles = Collections.emptyList();
        } else {
            throw WDErreurNonFatale.creer("Parcours impossible : ce n'est pas un tableau");
        }
        final WDObjet[] copie = elts.toArray(new WDObjet[0]);
        return new IWDParcours() {
            int m_n = 0;
            public boolean testParcours() {
                if (m_n >= copie.length) return false;
                if (cle != null) cle.setValeur(cles.get(m_n));
                m_n++;
                return true;
            }
            public WDObjet getVariableParcours() { return copie[m_n - 1]; }
            public void finParcours() { }
        };
    }
}
