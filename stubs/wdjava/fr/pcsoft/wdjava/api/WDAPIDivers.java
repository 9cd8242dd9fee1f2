// Stand-in for the app builder's runtime: miscellaneous functions acting on controls (keyboard, focus, hourglass,
// pointer position: the point the user touched, core.WDUtilisateur.sourisX/Y).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDivers {
    private static WDFenetre fenetre() { WDObjet f = WDContexte.getMaFenetre(); return f instanceof WDFenetre ? (WDFenetre) f : null; }

    /** Shows or hides the soft keyboard of the current window's activity (when it runs). */
    public static WDObjet clavierVisible(boolean visible) {
        WDFenetre f = fenetre();
        Activity a = f == null ? null : f.getActivite();
        if (a != null) {
            View v = a.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (visible) imm.showSoftInput(v, 0); else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return WDObjet.NULL;
    }
    /** Gives the focus to a control (nothing is shown; no event is fired). */
    public static WDObjet donneFocus(WDObjet champ) {
        WDChamp.getChamp(champ, WDChamp.class);
        return WDObjet.NULL;
    }
    /** Busy indicator: nothing is drawn. */
    public static WDObjet sablier(int afficher) { return WDObjet.NULL; }
    public static WDObjet sourisPosX() { return new WDEntier4(WDUtilisateur.sourisX); }
    public static WDObjet sourisPosX(int type) { return new WDEntier4(WDUtilisateur.sourisX); }
    public static WDObjet sourisPosY() { return new WDEntier4(WDUtilisateur.sourisY); }
    public static WDObjet sourisPosY(int type) { return new WDEntier4(WDUtilisateur.sourisY); }
}
