// Stand-in for the app builder's runtime: .ini files ([section] then key=value lines).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class WDAPIReg {
    public static WDObjet iniLit(String section, String cle, String defaut, String fichier) {
        String sec = "";
        for (String l : lignes(fichier)) {
            String t = l.trim();
            if (t.startsWith("[") && t.endsWith("]")) sec = t.substring(1, t.length() - 1).trim();
            else if (sec.equalsIgnoreCase(section) && t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(cle))
                return new WDChaineA(t.substring(t.indexOf('=') + 1));
        }
        return new WDChaineA(defaut);
    }

    public static WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier) {
        List<String> l = lignes(fichier);
        String sec = "", k = cle.getString(), ligne = k + "=" + valeur.getString();
        int fin = -1;
        for (int i = 0; i < l.size(); i++) {
            String t = l.get(i).trim();
            if (t.startsWith("[") && t.endsWith("]")) {
                sec = t.substring(1, t.length() - 1).trim();
                if (sec.equalsIgnoreCase(section)) fin = i;
                continue;
            }
            if (!sec.equalsIgnoreCase(section)) continue;
            if (t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(k)) {
                l.set(i, ligne);
                return ecrire(fichier, l);
            }
            if (!t.isEmpty()) fin = i;
        }
        if (fin >= 0) l.add(fin + 1, ligne);
        else { l.add("[" + section + "]"); l.add(ligne); }
        return ecrire(fichier, l);
    }

    private static List<String> lignes(String fichier) {
        try {
            return new ArrayList<>(Files.readAllLines(new File(fichier).toPath(), StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static WDObjet ecrire(String fichier, List<String> l) {
        try {
            Files.write(new File(fichier).toPath(), (String.join("\r\n", l) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return WDAPIVM.succes();
        } catch (IOException e) {
            return WDAPIVM.echec("Impossible d'écrire le fichier " + fichier + " : " + e.getMessage());
        }
    }
}
