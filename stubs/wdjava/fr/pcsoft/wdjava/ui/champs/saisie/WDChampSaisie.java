// Stand-in for the app builder's runtime: common base of entry fields (the value is the text; a time or date field keeps
// its stored format, e.g. "HHMMSS").
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.Font;

public class WDChampSaisie extends WDChamp {
    /**
     * These setters ignore their arguments in this stub, while the runtime applies them to the
     * field it draws.
     */
    public void setBoutonSuppression(int a) { }
    public void setCadreInterne(WDCadre a, int b, int c, int d, int e) { }
    public void setClavierEnSaisie(boolean a) { }
    public void setIndication(String a) { }
    public void setParamBtnActionClavier(int a, String b) { }
    public void setParamErreurSaisieInvalide(String a, boolean b, boolean c, boolean d) { }
    public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) { }
    public void setParamSaisieObligatoire(boolean a, boolean b) { }
    public void setRectLibelle(int a, int b, int c, int d) { }
    public void setSelectionEnAffichage(boolean a) { }
    public void setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) { }
    public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) { }
    public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) { }
    public void setStyleJeton(WDCadre a, int b, int c, String d, int e) { }
    public void setStyleLibelleErreurSaisieInvalide(int a, Font b) { }
    public void setStyleLibelleIndicationSaisieObligatoire(int a, Font b) { }
    public void setStylePictoErreurSaisieInvalide(int a, int b) { }
    public void setStylePictoIndicationSaisieObligatoire(int a, int b) { }
    public void setStyleSaisie(int a, Font b) { }
    public void setStyleTexteIndication(int a, Font b, int c) { }
}
