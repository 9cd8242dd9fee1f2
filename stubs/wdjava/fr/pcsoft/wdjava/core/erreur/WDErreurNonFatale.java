// Stand-in for the app builder's runtime: non-fatal error raised by a runtime function.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreur {
    public WDErreurNonFatale(String message) { super(message); }

    /** The error to throw: a WDException while the code runs in local exception mode. */
    public static RuntimeException creer(String message) {
        return WDException.isLocal() ? new WDException(message) : new WDErreurNonFatale(message);
    }
}
