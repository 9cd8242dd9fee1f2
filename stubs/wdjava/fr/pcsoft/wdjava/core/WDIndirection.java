// Stand-in for the app builder's runtime: {name, indGPW} indirection, a control of the current window by name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection {
    public static WDObjet get(String nom, int type) {
        WDObjet fen = WDContexte.getMaFenetre();
        WDObjet champ = fen instanceof WDFenetre ? ((WDFenetre) fen).chercherChamp(nom) : null;
        if (champ == null) throw WDErreurNonFatale.creer("Elément " + nom + " inconnu");
        return champ;
    }
}
