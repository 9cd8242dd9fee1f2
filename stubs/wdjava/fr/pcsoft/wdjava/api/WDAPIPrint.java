// Stand-in for the app builder's runtime: printing (left for a later issue).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIPrint {
    public static WDObjet iImprimePDF(WDObjet fichier) {
        throw new UnsupportedOperationException("iImprimePDF");
    }
}
