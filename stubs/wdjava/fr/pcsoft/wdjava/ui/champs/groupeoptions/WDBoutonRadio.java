// Stand-in for the app builder's runtime: an option of a selector.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.Font;

public class WDBoutonRadio extends WDChamp {
    private WDObjet m_valeurRenvoyee = new WDChaineA("");

    public void setValeurRenvoyee(WDChaineU valeur) { m_valeurRenvoyee = valeur; }
    public WDObjet getValeurRenvoyee() { return m_valeurRenvoyee; }
    @Override public String decrire() { return ""; }
    /**
     * Empty in this stub, while the runtime sizes and styles the option it draws.
     */
    public void setHauteurOption(int a) { }
    public void setStyleLibelleOption(int a, Font b) { }
}
