// Stand-in for the app builder's runtime: string functions (positions and fields numbered from 1).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import java.util.Locale;

public class WDAPIChaine {
    public static WDObjet asc(WDObjet s) {
        String c = s.getString();
        return new WDEntier4(c.isEmpty() ? 0 : c.charAt(0));
    }

    public static WDObjet caract(int code) { return new WDChaineA(String.valueOf((char) code)); }

    public static WDObjet chaineConstruit(WDObjet format, String[] params) {
        String s = format.getString();
        for (int i = params.length; i >= 1; i--) s = s.replace("%" + i, params[i - 1] == null ? "" : params[i - 1]);
        return new WDChaineA(s);
    }
    public static WDObjet chaineConstruit(WDObjet format, WDObjet param) { return chaineConstruit(format, new String[] {param.getString()}); }

    public static WDObjet contient(WDObjet s, WDObjet cherche) { return new WDBooleen(s.getString().contains(cherche.getString())); }

    /** n-th field (from 1) of the string cut by the separator; "" past the end. */
    public static WDObjet extraitChaine(WDObjet s, int n, WDObjet separateur) {
        String t = s.getString(), sep = separateur.getString();
        if (n < 1 || sep.isEmpty()) return new WDChaineA(n == 1 ? t : "");
        int debut = 0;
        for (int i = 1; i < n; i++) {
            int p = t.indexOf(sep, debut);
            // WLanguage's ExtraitChaîne gives EOT past the last field, where this stub gives "".
            if (p < 0) return new WDChaineA("");
            debut = p + sep.length();
        }
        int fin = t.indexOf(sep, debut);
        return new WDChaineA(t.substring(debut, fin < 0 ? t.length() : fin));
    }

    public static WDObjet majuscule(WDObjet s) { return new WDChaineA(s.getString().toUpperCase(Locale.ROOT)); }
    public static WDObjet minuscule(WDObjet s) { return new WDChaineA(s.getString().toLowerCase(Locale.ROOT)); }

    public static WDObjet position(WDObjet s, WDObjet cherche) { return new WDEntier4(s.getString().indexOf(cherche.getString()) + 1); }

    /** Replaces every occurrence of cherche (or of each text of a series) by remplacement. */
    public static WDObjet remplace(WDObjet s, WDObjet cherche, WDObjet remplacement) {
        String t = s == null ? "" : s.getString(), r = remplacement.getString();
        WDObjet c = cherche.getValeur();
        WDObjet[] tous = c instanceof WDSerie ? ((WDSerie) c).getElements() : new WDObjet[] {cherche};
        for (WDObjet a : tous) if (!a.getString().isEmpty()) t = t.replace(a.getString(), r);
        return new WDChaineA(t);
    }

    public static WDObjet sansEspace(WDObjet s) { return new WDChaineA(s.getString().strip()); }

    public static WDObjet taille(WDObjet s) { return new WDEntier4(s.getString().length()); }
}
