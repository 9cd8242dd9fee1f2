// Stand-in for the app builder's runtime: window functions (OuvreFille, Ferme, TitreSuivant).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
    private static String ms_strTitreSuivant;

    public static WDObjet ouvreFille(WDObjet fenetre) { return ouvreFille(fenetre, null); }
    /** Opens the window at once, its parameters going to its declarations; it becomes the current window. */
    public static WDObjet ouvreFille(WDObjet fenetre, WDObjet[] parametres) {
        WDFenetre fen = WDChamp.getChamp(fenetre, WDFenetre.class);
        String titre = prendreTitreSuivant();
        fen.ouvrir(parametres);
        if (titre != null) fen.setProp(EWDPropriete.PROP_TITRE, new WDChaineA(titre));
        return new WDChaineA(fen.getNom());
    }
    /** Closes the current window; the previous one becomes current again. */
    public static WDObjet ferme() {
        WDObjet fen = WDContexte.getMaFenetre();
        if (fen instanceof WDFenetre) ((WDFenetre) fen).fermer();
        return WDObjet.NULL;
    }
    /** Title of the next window opened (a dialog box included). */
    public static WDObjet titreSuivant(String titre) { ms_strTitreSuivant = titre; return WDObjet.NULL; }
    /** Takes the title given by titreSuivant (null: none) for the window or dialog box that opens. */
    static String prendreTitreSuivant() {
        String titre = ms_strTitreSuivant;
        ms_strTitreSuivant = null;
        return titre;
    }
}
