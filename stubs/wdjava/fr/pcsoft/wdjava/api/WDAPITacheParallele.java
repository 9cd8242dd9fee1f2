// Stand-in for the app builder's runtime: parallel task = a global procedure called by name on a worker thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WDAPITacheParallele {
    /** One daemon worker: the tasks run one at a time, in the order they are called. */
    private static final ExecutorService ms_executeur = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TacheParallele");
        t.setDaemon(true);
        return t;
    });

    /** Queues "Collection.Procedure" with copies of the parameters on the worker. */
    public static WDObjet tacheParalleleExecute(WDObjet procedure, WDObjet[] params) {
        final String nom = procedure.getString();
        final WDObjet[] copies = new WDObjet[params.length];
        for (int i = 0; i < params.length; i++) copies[i] = params[i].getValeur().getClone();
        final WDProjet projet = WDProjet.getInstance();
        ms_executeur.execute(() -> {
            try {
                projet.appelerProcedure(nom, copies);
            } catch (RuntimeException e) {
                android.util.Log.w("TacheParallele", nom + " : " + e.getMessage());
            }
        });
        return new WDBooleen(true);
    }
}
