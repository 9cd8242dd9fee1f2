// Stand-in for the app builder's runtime: a label (its value is its text).
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    /**
     * Ignored in this stub, while the runtime applies them.
     */
    public void setCadrageVertical(int a) { }
    public void setLiaisonFichier(String a, String b) { }
    public void setStyleLibelle(int a, int b, Font c, int d, int e, int f, int g) { }
}
