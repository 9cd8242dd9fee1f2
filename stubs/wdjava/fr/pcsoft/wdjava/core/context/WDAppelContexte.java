// Stand-in for the app builder's runtime: gives the current call context.
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte {
    private static final WDContexte ms_contexte = new WDContexte();
    public static WDContexte getContexte() { return ms_contexte; }
}
