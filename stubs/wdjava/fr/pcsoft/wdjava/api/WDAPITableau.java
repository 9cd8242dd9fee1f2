// Stand-in for the app builder's runtime: array functions (elements numbered from 1).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {
    public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur) { return tableauAjouteLigne(tableau, valeur); }

    /** Appends a copy of the element; returns its index. */
    public static WDObjet tableauAjouteLigne(WDObjet tableau, WDObjet element) {
        return new WDEntier4(tableau.checkType(WDTableauSimple.class).ajoute(element));
    }
    /** Appends a new empty element; returns its index. */
    public static WDObjet tableauAjouteLigne(WDObjet tableau) { return new WDEntier4(tableau.checkType(WDTableauSimple.class).ajoute(null)); }

    public static WDObjet tableauOccurrence(WDObjet tableau) { return new WDEntier4(tableau.checkType(WDTableau.class).getOccurrence()); }

    public static WDObjet tableauSupprimeLigne(WDObjet tableau, WDObjet indice) {
        tableau.checkType(WDTableauSimple.class).supprime(indice.getInt());
        return new WDBooleen(true);
    }

    /** Deletes the element of the key from an associative array. */
    public static WDObjet tableauSupprime(WDObjet tableau, WDObjet cle) {
        tableau.checkType(WDTableauAssociatif.class).supprime(cle.getString());
        return new WDBooleen(true);
    }

    public static WDObjet tableauSupprimeTout(WDObjet tableau) {
        tableau.checkType(WDTableau.class).supprimeTout();
        return new WDBooleen(true);
    }
}
