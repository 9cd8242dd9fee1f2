// Stand-in for the app builder's runtime: the action bar of a window (its visibility is kept; nothing is drawn).
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
    public WDActionBar() { setVisibleInitial(true); }
    public boolean isBarrePersonnalisee() { return false; }
    @Override public String decrire() { return ""; }
    public void setHauteurBarre(int a) { }
    public void setImageFond(String a) { }
    public void setParamBoutonDroit(boolean a, int b, String c, String d) { }
    public void setParamBoutonGauche(boolean a, int b, String c, String d) { }
    public void setStyleActionBar(int a, int b, boolean c) { }
    public void setStyleBarreNavigation(int a, int b) { }
}
