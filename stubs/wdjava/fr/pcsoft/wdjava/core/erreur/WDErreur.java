// Stand-in for the app builder's runtime: common base of the two errors the app catches.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public abstract class WDErreur extends RuntimeException {
    private static volatile String ms_strDerniere = "";

    protected WDErreur(String message) {
        super(message);
        ms_strDerniere = message;
    }

    /** Text of the last error (ErreurInfo). */
    public static String getDerniereErreur() { return ms_strDerniere; }
    public static void setDerniereErreur(String message) { ms_strDerniere = message == null ? "" : message; }

    /** Standard handling: the error is logged; true when the automatic handling asked for it to be shown. */
    public boolean catch_GEN() {
        android.util.Log.w("WDErreur", getMessage());
        return WDContexte.consommerGestionAuto();
    }

    /** Value a procedure returns after an error. */
    public WDObjet getValeurRetour() { return WDObjet.NULL; }
}
