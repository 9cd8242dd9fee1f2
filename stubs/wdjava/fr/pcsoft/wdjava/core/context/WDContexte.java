// Stand-in for the app builder's runtime: the call context (current window, automatic error handling).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDContexte {
    private static final ThreadLocal<Boolean> ms_bGestionAuto = ThreadLocal.withInitial(() -> false);

    /** MaFenêtre: the window whose code runs. */
    public static WDObjet getMaFenetre() {
        WDProjet p = WDProjet.getInstance();
        return p == null ? null : p.getFenetreEnCours();
    }

    public WDObjet declarerProcedureInterne(WDProcedureInterne procedure) { return null; }

    /** The next non-fatal error caught is shown to the user (catch_GEN answers true). */
    public WDObjet activerGestionAutoErreurNonFatale(int mode, Object procedure) { ms_bGestionAuto.set(true); return null; }

    public static boolean consommerGestionAuto() {
        boolean b = ms_bGestionAuto.get();
        ms_bGestionAuto.set(false);
        return b;
    }
}
