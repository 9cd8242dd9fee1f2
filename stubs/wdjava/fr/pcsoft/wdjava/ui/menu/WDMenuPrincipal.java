// Stand-in for the app builder's runtime: the main menu of a window and its options.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.Font;

public class WDMenuPrincipal extends WDChamp {
    public void ajouterMenu(WDOptionMenu option) { m_sousChamps.add(option); }
    @Override public String decrire() { return ""; }
    public void setStyleOptionRepos(int a, int b, Font c) { }
    public void setStyleOptionSurvol(int a, int b, Font c) { }
}
