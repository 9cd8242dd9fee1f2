// Stand-in for the app builder's runtime: exception; local() makes the errors of the following code surface as WDException.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDException extends WDErreur {
    private static final ThreadLocal<Integer> ms_nLocal = ThreadLocal.withInitial(() -> 0);

    public WDException(String message) { super(message); }

    public static WDObjet local() { ms_nLocal.set(ms_nLocal.get() + 1); return null; }
    public static WDObjet reset() { ms_nLocal.set(Math.max(0, ms_nLocal.get() - 1)); return null; }
    static boolean isLocal() { return ms_nLocal.get() > 0; }
}
