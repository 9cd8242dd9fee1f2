// Stand-in for the app builder's runtime: an HTTP response (PROP_CONTENU, PROP_CODEETAT).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjetProprietes;

public class WDHTTPReponse extends WDObjetProprietes {
}
