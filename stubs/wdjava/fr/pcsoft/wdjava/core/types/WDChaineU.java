// Stand-in for the app builder's runtime: Unicode string.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
    public WDChaineU() { super(); }
    public WDChaineU(String s) { super(s); }
}
