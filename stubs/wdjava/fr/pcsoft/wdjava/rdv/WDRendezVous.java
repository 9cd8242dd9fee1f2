// Stand-in for the app builder's runtime: an appointment of an agenda or planning control.
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.WDObjetProprietes;

public class WDRendezVous extends WDObjetProprietes {
}
