// Stand-in for the app builder's runtime: HF data files, reduced to an in-memory current record per file (items made on use).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPIHF {
    private static final Map<String, Fichier> ms_fichiers = new ConcurrentHashMap<>();

    /** The data file of that name (its record buffer). */
    public static WDObjet getFichierSansCasseNiAccent(String nom) { return ms_fichiers.computeIfAbsent(cle(nom), k -> new Fichier()); }

    static String cle(String nom) {
        return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Record buffer of one data file: its items by name. */
    public static class Fichier extends WDObjet {
        private final Map<String, WDObjet> m_rubriques = new ConcurrentHashMap<>();

        @Override public WDObjet get(String rubrique) { return m_rubriques.computeIfAbsent(cle(rubrique), k -> new WDVariant()); }
        @Override public WDObjet getRubriqueSansCasseNiAccent(String rubrique) { return get(rubrique); }
    }
}
