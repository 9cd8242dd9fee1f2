// Stand-in for the app builder's runtime: parallel task = a global procedure called by name on a worker thread.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPITacheParallele {
    /** Runs "Collection.Procedure" with copies of the parameters on a new daemon thread. */
    public static WDObjet tacheParalleleExecute(WDObjet procedure, WDObjet[] params) {
        final String nom = procedure.getString();
        final WDObjet[] copies = new WDObjet[params.length];
        for (int i = 0; i < params.length; i++) copies[i] = params[i].getValeur().getClone();
        final WDProjet projet = WDProjet.getInstance();
        Thread t = new Thread(() -> {
            try {
                projet.appelerProcedure(nom, copies);
            } catch (RuntimeException e) {
                android.util.Log.w("TacheParallele", nom + " : " + e.getMessage());
            }
        }, "TacheParallele " + nom);
        t.setDaemon(true);
        t.start();
        return new WDBooleen(true);
    }
}
