// Stand-in for the app builder's runtime: PDF viewer functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;
import java.io.IOException;

public class WDAPILecteurPDF {
    private static WDChampLecteurPDF pdf(WDObjet o) { return WDChamp.getChamp(o, WDChampLecteurPDF.class); }

    public static WDObjet lecteurPDFOuvre(WDObjet lecteur, WDObjet chemin) {
        boolean ok = pdf(lecteur).ouvrir(chemin.getString());
        if (!ok) WDErreur.setDerniereErreur("Impossible d'ouvrir le fichier PDF " + chemin.getString());
        return new WDBooleen(ok);
    }
    public static WDObjet lecteurPDFRecherchePremier(WDObjet lecteur, String texte, int options) {
        try {
            return new WDBooleen(pdf(lecteur).rechercherPremier(texte));
        } catch (IOException e) {
            WDErreur.setDerniereErreur(e.getMessage());
            return new WDBooleen(false);
        }
    }
    public static WDObjet lecteurPDFRechercheSuivant(WDObjet lecteur) { return new WDBooleen(pdf(lecteur).rechercherSuivant()); }
    public static WDObjet lecteurPDFRecherchePrecedent(WDObjet lecteur) { return new WDBooleen(pdf(lecteur).rechercherPrecedent()); }
}
