// Stand-in for the app builder's runtime: a button (clicSurBoutonGauche() is its click event).
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.Font;

public class WDBouton extends WDChamp {
    @Override protected String texteValeur() {
        try { return getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE).getString(); } catch (RuntimeException e) { return ""; }
    }
    /**
     * The setters from here down have empty bodies, so every frame, picture and label style
     * argument is ignored, unlike the runtime's button, which applies them.
     */
    public void setBoutonOnOff(boolean a) { }
    public void setCadreEnfonce(WDCadre a) { }
    public void setCadreGrise(WDCadre a) { }
    public void setCadreRepos(WDCadre a) { }
    public void setCadreSurvol(WDCadre a) { }
    public void setImage(String a, int b, int c, int d, Object e, Object f, Object g) { }
    public void setImageEtat(int a) { }
    public void setImageFond(String a, int b, int c, int d, int e) { }
    public void setImageFond9Images() { }
    public void setImageFond9Images(int[] a, int b, int c, int d, int e) { }
    public void setImageFondEtat(int a) { }
    public void setLibelleHAlign(int a) { }
    public void setLibelleVAlign(int a) { }
    public void setStyleLibelleEnfonce(int a, Font b, int c, int d) { }
    public void setStyleLibelleRepos(int a, Font b, int c, int d) { }
    public void setStyleLibelleSurvol(int a, Font b, int c, int d) { }
    public void setTypeActionPredefinie(int a) { }
    public void setTypeBouton(int a) { }
}
