// Stand-in for the app builder's runtime: a planning control (resources as rows after a header of the resources'
// width; setPeriodeInitiale's first argument 1 starts in week mode (101), otherwise in day mode (100)).
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.font.Font;

public class WDChampPlanning extends WDChampScheduler {
    private int m_nLargeurRessources;

    public void setPeriodeInitiale(int type, int b, boolean c, double d) { setMode(type == 1 ? 101 : 100); }
    public void setTailleRessources(int largeur, int hauteur, boolean b) { m_nLargeurRessources = largeur; }
    @Override protected int getLargeurEntete() { return m_nLargeurRessources; }
    /**
     * Ignored in this stub, while the runtime applies them to the display.
     */
    public void setFenetreInterneRDV(String a) { }
    public void setStyleEnteteMois(WDCadre a, int b, int c, Font d, int e) { }
    public void setStyleRessources(WDCadre a, int b, int c, Font d, int e) { }
}
