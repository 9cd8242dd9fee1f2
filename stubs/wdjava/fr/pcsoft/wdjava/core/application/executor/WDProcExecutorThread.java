// Stand-in for the app builder's runtime: runs the automatic (timer) procedures on a worker thread.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WDProcExecutorThread {
    private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();
    private final ScheduledExecutorService m_executeur = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WDProcAuto");
        t.setDaemon(true);
        return t;
    });

    public static WDProcExecutorThread getInstance() { return ms_instance; }

    /** Calls the procedure's body (fWD_<nom>_autoWX) every periode ms. */
    public WDObjet initExecAutoProcedure_GEN(String nom, int options, long periode, int n1, int n2) {
        final WDProjet projet = WDProjet.getInstance();
        m_executeur.scheduleWithFixedDelay(() -> {
            try {
                projet.appelerProcedure(nom + "_autoWX");
            } catch (RuntimeException e) {
                android.util.Log.w("WDProcAuto", String.valueOf(e.getMessage()));
            }
        }, periode, periode, TimeUnit.MILLISECONDS);
        return null;
    }
}
