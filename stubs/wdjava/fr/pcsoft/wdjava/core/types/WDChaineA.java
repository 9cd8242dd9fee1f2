// Stand-in for the app builder's runtime: ANSI string (each char holds one byte 0..255 when it comes from binary data).
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine {
    public WDChaineA() { super(); }
    public WDChaineA(String s) { super(s); }
}
