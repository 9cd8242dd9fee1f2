// Stand-in for the app builder's runtime: a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDCollProcAndroid {
    protected abstract String getNomCollection();
    public abstract WDProjet getProjet();
    public abstract IWDEnsembleElement getEnsemble();

    public WDObjet initDeclarationCollection() { return null; }
    public static WDObjet finDeclarationCollection() { return null; }
    public WDObjet initTerminaisonCollection() { return null; }
    public static WDObjet finTerminaisonCollection() { return null; }
    public WDObjet initExecProcGlobale(String nom) { return null; }
    public static WDObjet finExecProcGlobale() { return null; }
}
