// Stand-in for the app builder's runtime: an HTTP request (URL, method 1 = GET / 2 = POST, content type, body, headers).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjetProprietes;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

public class WDHTTPRequete extends WDObjetProprietes {
    public WDHTTPRequete() { m_props.put(EWDPropriete.PROP_ENTETE, new WDTableauAssociatif(0, null, 19, 0, null)); }
}
