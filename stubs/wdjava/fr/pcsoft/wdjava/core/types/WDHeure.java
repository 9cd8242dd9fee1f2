// Stand-in for the app builder's runtime: time of day, held as "HHMMSSCC" ("" when empty).
package fr.pcsoft.wdjava.core.types;

public class WDHeure extends WDChaine {
    public WDHeure() { }
    public WDHeure(String s) { setValeur(s); }

    @Override public int getTypeValeur() { return HEURE; }
    @Override public void setValeur(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "");
        m_str = d.isEmpty() ? "" : (d + "00000000").substring(0, 8);
    }
}
