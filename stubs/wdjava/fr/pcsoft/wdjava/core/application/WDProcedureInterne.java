// Stand-in for the app builder's runtime: an internal procedure, e.g. called back when a copy ends.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public abstract class WDProcedureInterne {
    public void executer_void(WDObjet... p) { }
    public String getNom() { return ""; }

    public WDObjet verifNbParametres(int nb, int attendu) {
        if (nb > attendu) throw WDErreurNonFatale.creer(getNom() + " : " + nb + " paramètres pour " + attendu + " attendus");
        return null;
    }
    public WDObjet initExecProcInterne() { return null; }
    public WDObjet finExecProcInterne() { return null; }
}
