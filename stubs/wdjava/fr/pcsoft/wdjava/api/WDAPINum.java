// Stand-in for the app builder's runtime: number to text with a format ("02X", "02d", "6.2f"...).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.util.Locale;

public class WDAPINum {
    public static WDObjet numeriqueVersChaine(WDObjet valeur, String format) {
        char c = format.isEmpty() ? 'd' : format.charAt(format.length() - 1);
        boolean entier = "dxXo".indexOf(c) >= 0;
        String f = "%" + format + (Character.isLetter(c) ? "" : "d");
        return new WDChaineA(String.format(Locale.ROOT, f, entier || !Character.isLetter(c) ? (Object) valeur.getLong() : (Object) valeur.getDouble()));
    }
}
