// Stand-in for the app builder's runtime: the value of a variable not allocated yet.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
    public static WDVarNonAllouee ref = new WDVarNonAllouee();
    private WDVarNonAllouee() { }
    @Override public boolean isNull() { return true; }
}
