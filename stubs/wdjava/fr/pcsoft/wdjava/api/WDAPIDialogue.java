// Stand-in for the app builder's runtime: dialog boxes, logged and kept (nothing shown); answers come from WDUtilisateur.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue {
    private static volatile String ms_strDernierMessage = "";

    /** The text of the last dialog box. */
    public static String getDernierMessage() { return ms_strDernierMessage; }

    private static void afficher(String type, String message, String[] lignes) {
        StringBuilder sb = new StringBuilder(message);
        if (lignes != null) for (String l : lignes) sb.append('\n').append(l);
        ms_strDernierMessage = sb.toString();
        String titre = WDAPIFenetre.prendreTitreSuivant();
        android.util.Log.i("Dialogue", type + (titre == null ? "" : " « " + titre + " »") + " : " + ms_strDernierMessage);
    }

    public static WDObjet erreur() { return erreur(WDErreur.getDerniereErreur()); }
    public static WDObjet erreur(String message) { return erreur(message, null); }
    public static WDObjet erreur(String message, String[] lignes) {
        afficher("Erreur", message, lignes);
        return new WDBooleen(true);
    }

    public static WDObjet info(String message) { return info(message, null); }
    public static WDObjet info(String message, String[] lignes) {
        afficher("Info", message, lignes);
        return new WDBooleen(true);
    }

    /** True when the user answers yes (button 1); no by default. */
    public static WDObjet ouiNon(String message) {
        afficher("OuiNon", message, null);
        return new WDBooleen(WDUtilisateur.prendreBouton(0) == 1);
    }

    /** Question with buttons; returns the value of the button tapped (the default button's value when none). */
    public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int defaut, int annulation, int icone,
                                   String son, int n1, int idSon, WDCallback callback, String[] params) {
        afficher("Dialogue", message, null);
        WDObjet r = new WDEntier4(WDUtilisateur.prendreBouton(valeur(valeurs, defaut)));
        if (callback != null) callback.executer(r);
        return r;
    }

    /** Input dialog #n of the project. */
    public static WDObjet saisie(int dialogue, WDObjet variable) { return WDProjet.getInstance().afficherSaisie(dialogue, variable); }

    /** Input dialog: the variable receives the typed text; returns the button value (cancel when nothing was typed). */
    public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int defaut, int annulation, int icone,
                                 String son, int n1, int idSon, WDObjet variable, String[] params) {
        afficher("Saisie", message, null);
        String s = WDUtilisateur.prendreSaisie();
        if (s == null) return new WDEntier4(valeur(valeurs, annulation));
        variable.setValeur(s);
        return new WDEntier4(WDUtilisateur.prendreBouton(valeur(valeurs, defaut)));
    }

    private static int valeur(int[] valeurs, int i) { return valeurs != null && i >= 0 && i < valeurs.length ? valeurs[i] : i + 1; }
}
