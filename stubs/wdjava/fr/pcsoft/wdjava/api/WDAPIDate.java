// Stand-in for the app builder's runtime: date and time functions (dates "YYYYMMDD", times "HHMMSSCC").
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Year;
import java.time.format.DateTimeFormatter;

public class WDAPIDate {
    private static final String[] MOIS = {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août",
        "Septembre", "Octobre", "Novembre", "Décembre"};

    public static WDObjet dateSys() { return new WDDate(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)); }
    public static WDObjet dateHeureSys() { return new WDDateHeure(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))); }
    public static WDObjet heureSys() {
        LocalTime t = LocalTime.now();
        return new WDHeure(t.format(DateTimeFormatter.ofPattern("HHmmss")) + String.format("%02d", t.getNano() / 10_000_000));
    }

    public static WDObjet anneeBissextile(WDObjet annee) { return new WDBooleen(Year.isLeap(annee.getInt())); }
    public static WDObjet anneeEnCours() { return new WDEntier4(LocalDate.now().getYear()); }
    public static WDObjet moisEnCours() { return new WDEntier4(LocalDate.now().getMonthValue()); }
    public static WDObjet numeroDeMoisVersLettre(int mois) { return new WDChaineA(mois >= 1 && mois <= 12 ? MOIS[mois - 1] : ""); }

    public static WDObjet dateVersChaine(WDObjet date) { return dateVersChaine(date, "JJ/MM/AAAA"); }
    /** Formats a date with a mask made of AAAA, AA, MM and JJ. */
    public static WDObjet dateVersChaine(WDObjet date, String masque) {
        String d = chiffres(date);
        if (d.length() < 8) return new WDChaineA("");
        return new WDChaineA(formater(masque, new String[] {"AAAA", "AA", "MM", "JJ"},
            new String[] {d.substring(0, 4), d.substring(2, 4), d.substring(4, 6), d.substring(6, 8)}));
    }

    /** Day of the week, 1 = Monday. */
    public static WDObjet dateVersJour(WDObjet date) {
        String d = chiffres(date);
        LocalDate j = d.length() >= 8 ? LocalDate.parse(d.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE) : LocalDate.now();
        return new WDEntier4(j.getDayOfWeek().getValue());
    }

    /** Formats a time (or the time part of a date-time) with a mask made of HH, MM, SS and CC (any case). */
    public static WDObjet heureVersChaine(WDObjet heure, String masque) {
        String h = chiffres(heure);
        if (heure.getTypeValeur() == WDObjet.DATEHEURE && h.length() >= 14) h = h.substring(8);
        h = (h + "00000000").substring(0, 8);
        return new WDChaineA(formater(masque, new String[] {"HH", "MM", "SS", "CC"},
            new String[] {h.substring(0, 2), h.substring(2, 4), h.substring(4, 6), h.substring(6, 8)}));
    }

    private static String chiffres(WDObjet v) { return v.getString().replaceAll("[^0-9]", ""); }

    /** Replaces the tokens of the mask (first match wins, case ignored) by their values. */
    private static String formater(String masque, String[] jetons, String[] valeurs) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        suivant:
        while (i < masque.length()) {
            for (int k = 0; k < jetons.length; k++) {
                if (masque.regionMatches(true, i, jetons[k], 0, jetons[k].length())) {
                    sb.append(valeurs[k]);
                    i += jetons[k].length();
                    continue suivant;
                }
            }
            sb.append(masque.charAt(i++));
        }
        return sb.toString();
    }
}
