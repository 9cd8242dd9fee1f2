// Stand-in for the app builder's runtime: hash of a string (0 = MD5), the raw digest bytes as an ANSI string.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WDAPIHash {
    public static WDObjet hashChaine(int algorithme, WDObjet chaine) {
        if (algorithme != 0) throw WDErreurNonFatale.creer("hashChaine : algorithme " + algorithme + " non géré");
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(chaine.getOctets());
            return new WDChaineA(new String(h, StandardCharsets.ISO_8859_1));
        } catch (NoSuchAlgorithmException e) {
            throw WDErreurNonFatale.creer(e.getMessage());
        }
    }
}
