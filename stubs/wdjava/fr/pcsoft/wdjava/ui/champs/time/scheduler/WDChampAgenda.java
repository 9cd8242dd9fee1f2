// Stand-in for the app builder's runtime: an agenda control (its period is setPeriodeInitiale's number of days).
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

public class WDChampAgenda extends WDChampScheduler {
    public void setPeriodeInitiale(int type, int nbJours) { setNbJours(nbJours); }
    /**
     * Ignored in this stub, while the runtime applies them.
     */
    public void setFenetreInterneRDV(String a, boolean b) { }
    public void setParamPlageHoraire(int a, boolean b) { }
    public void setStyleJourHorsMois(int a, int b, Object c) { }
    public void setStyleLibelleJourEnModeMois(int a, int b) { }
    public void setStyleLigneImpaire(int a, int b, Object c) { }
    public void setStyleLignePaire(int a, int b, Object c) { }
}
