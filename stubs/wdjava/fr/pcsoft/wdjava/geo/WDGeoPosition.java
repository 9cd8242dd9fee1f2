// Stand-in for the app builder's runtime: a geographic position (PROP_LATITUDE, PROP_LONGITUDE).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjetProprietes;

public class WDGeoPosition extends WDObjetProprietes {
}
