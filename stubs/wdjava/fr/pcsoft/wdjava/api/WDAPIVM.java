// Stand-in for the app builder's runtime: virtual machine functions (test mode, last error, pause).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIVM {
    /** Never run from the IDE test mode. */
    public static WDObjet enModeTest() { return new WDBooleen(false); }

    public static WDObjet erreurInfo() { return new WDChaineA(WDErreur.getDerniereErreur()); }
    /**
     * The info asked for is ignored here: this always gives the message, whereas the runtime
     * returns the detail that info names.
     */
    public static WDObjet erreurInfo(int info) { return new WDChaineA(WDErreur.getDerniereErreur()); }

    /** Runs a process of a control; the controls the app passes here define none, so there is nothing to run. */
    public static WDObjet executeTraitement(WDObjet champ, int traitement) { return new WDBooleen(true); }

    /** Multitâche(n): waits n hundredths of a second (n <= 0: lets the other tasks run). */
    public static WDObjet multitache(WDObjet duree) {
        try {
            if (duree.getInt() > 0) Thread.sleep(duree.getInt() * 10L); else Thread.yield();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new WDBooleen(true);
    }

    /** A function that can fail without an exception failed: ErreurDetectee and ErreurInfo are set; returns False. */
    static WDObjet echec(String message) {
        WDObjet.ErreurDetectee.setValeur(true);
        WDErreur.setDerniereErreur(message);
        return new WDBooleen(false);
    }

    /** What the user gave (null: cancelled, ErreurDetectee set with the message), as the function's result. */
    static WDObjet reponseUtilisateur(String reponse, String messageAnnulation) {
        if (reponse == null) {
            echec(messageAnnulation);
            return new WDChaineA("");
        }
        succes();
        return new WDChaineA(reponse);
    }

    /** Such a function succeeded: ErreurDetectee is cleared; returns True. */
    static WDObjet succes() {
        WDObjet.ErreurDetectee.setValeur(false);
        return new WDBooleen(true);
    }
}
