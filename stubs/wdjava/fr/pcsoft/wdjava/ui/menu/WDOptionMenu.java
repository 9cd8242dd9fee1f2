// Stand-in for the app builder's runtime: an option of a menu; selectionOptionMenu() is its selection event.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp {
    private WDMenuPrincipal m_menu;

    public WDOptionMenu(boolean actif, boolean b) { setEtatInitial(actif ? 0 : 4); setVisibleInitial(true); setLibelle(""); }
    public void setConteneurMenu(WDMenuPrincipal menu) { m_menu = menu; }
    public WDMenuPrincipal getConteneurMenu() { return m_menu; }
    public void setEtat(int etat) { initProp(EWDPropriete.PROP_ETAT, new WDEntier4(etat)); }
    public void setVisible(boolean b) { initProp(EWDPropriete.PROP_VISIBLE, new WDBooleen(b)); }
    public void selectionOptionMenu() { }
    @Override public String decrire() { return ""; }
    public void setAffichageDansActionBar(boolean a) { }
    public void setCochee(boolean a) { }
    public void setIconePredefinie(int a) { }
    public void setImage(String a) { }
    public void setNumero(int a) { }
}
