// Stand-in for the app builder's runtime: a FOR EACH loop in progress.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
    /** Moves to the next element; false when there is none. */
    boolean testParcours();
    /** The current element (the collection's own element, so changes stay). */
    WDObjet getVariableParcours();
    void finParcours();
}
