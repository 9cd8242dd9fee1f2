// Stand-in for the app builder's runtime: file and folder functions (java.io on the device's storage).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.regex.Pattern;

public class WDAPIFichier {
    public static WDObjet fRepDonnees() { return new WDChaineA(WDProjet.getContexteAndroid().getFilesDir().getPath()); }
    public static WDObjet fRepExe() { return fRepDonnees(); }
    public static WDObjet fSep() { return new WDChaineA("/"); }

    public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(new File(chemin).isDirectory()); }
    public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(new File(chemin).isFile()); }

    public static WDObjet fRepCree(String chemin) {
        File f = new File(chemin);
        return f.mkdirs() || f.isDirectory() ? WDAPIVM.succes() : WDAPIVM.echec("Impossible de créer le répertoire " + chemin);
    }

    /** Writes the value's bytes (ANSI text and buffers keep their bytes), replacing the file. */
    public static WDObjet fSauveTexte(String chemin, WDObjet valeur) {
        try {
            Files.write(new File(chemin).toPath(), valeur.getOctets());
            return WDAPIVM.succes();
        } catch (IOException | RuntimeException e) {
            return WDAPIVM.echec("Impossible d'écrire le fichier " + chemin + " : " + e.getMessage());
        }
    }
    public static WDObjet fSauveBuffer(String chemin, WDObjet buffer) { return fSauveTexte(chemin, buffer); }

    public static WDObjet fChargeTexte(String chemin) { return new WDChaineA(new String(lire(chemin), StandardCharsets.ISO_8859_1)); }
    public static WDObjet fChargeBuffer(String chemin) { return new WDBuffer(lire(chemin)); }

    private static byte[] lire(String chemin) {
        try {
            byte[] b = Files.readAllBytes(new File(chemin).toPath());
            WDAPIVM.succes();
            return b;
        } catch (IOException | RuntimeException e) {
            WDAPIVM.echec("Impossible de lire le fichier " + chemin + " : " + e.getMessage());
            return new byte[0];
        }
    }

    /** Parts of a path: 1 = drive, 2 = folder, 4 = name, 8 = extension (added together). */
    public static WDObjet fExtraitChemin(String chemin, int parties) {
        int s = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
        String rep = chemin.substring(0, s + 1), fichier = chemin.substring(s + 1);
        int p = fichier.lastIndexOf('.');
        String nom = p < 0 ? fichier : fichier.substring(0, p), ext = p < 0 ? "" : fichier.substring(p);
        String disque = rep.length() >= 2 && rep.charAt(1) == ':' ? rep.substring(0, 2) : "";
        StringBuilder sb = new StringBuilder();
        if ((parties & 1) != 0) sb.append(disque);
        if ((parties & 2) != 0) sb.append(rep.substring(disque.length()));
        if ((parties & 4) != 0) sb.append(nom);
        if ((parties & 8) != 0) sb.append(ext);
        return new WDChaineA(sb.toString());
    }

    /** Files matching the wildcard (* and ?), full paths separated by CR LF. */
    public static WDObjet fListeFichier(String motif) {
        File f = new File(motif);
        File rep = f.getParentFile() != null ? f.getParentFile() : new File(".");
        StringBuilder re = new StringBuilder();
        for (char c : f.getName().toCharArray()) re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        Pattern p = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE);
        File[] tous = rep.listFiles(x -> x.isFile() && p.matcher(x.getName()).matches());
        StringBuilder sb = new StringBuilder();
        if (tous != null) {
            Arrays.sort(tous);
            for (File x : tous) sb.append(sb.length() == 0 ? "" : "\r\n").append(x.getPath());
        }
        return new WDChaineA(sb.toString());
    }

    public static WDObjet fRenomme(String source, String destination) {
        try {
            Files.move(new File(source).toPath(), new File(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return WDAPIVM.succes();
        } catch (IOException | RuntimeException e) {
            return WDAPIVM.echec("Impossible de renommer " + source + " : " + e.getMessage());
        }
    }

    public static WDObjet fSupprime(String chemin) {
        return new File(chemin).delete() ? WDAPIVM.succes() : WDAPIVM.echec("Impossible de supprimer le fichier " + chemin);
    }
}
