// Stand-in for the app builder's runtime: a selector (radio buttons); its value is the checked option (1-based), or
// that option's returned value when it returns values by programming.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

public class WDSelecteur extends WDChamp {
    private final List<WDBoutonRadio> m_options = new ArrayList<>();
    private boolean m_bValeurRenvoyee;
    private int m_nCoche;

    public void ajouterOption(WDBoutonRadio option) { m_options.add(option); m_sousChamps.add(option); }
    /**
     * Does nothing in this stub, while the runtime lays the options out on screen.
     */
    public void positionnerOptions() { }
    public List<WDBoutonRadio> getOptions() { return m_options; }
    public void setValeurRenvoyeeParProgrammation(boolean b) { m_bValeurRenvoyee = b; }

    @Override public WDObjet getValeur() {
        if (m_bValeurRenvoyee && m_nCoche >= 1 && m_nCoche <= m_options.size()) return m_options.get(m_nCoche - 1).getValeurRenvoyee();
        return new WDEntier4(m_nCoche);
    }
    @Override public void setValeur(WDObjet o) {
        int i = o == null ? 0 : o.getInt();
        if (m_bValeurRenvoyee) for (int k = 0; k < m_options.size(); k++) if (m_options.get(k).getValeurRenvoyee().opEgal(o, 0)) i = k + 1;
        m_nCoche = i;
    }
    @Override public void setValeurInitiale(String valeur) { m_nCoche = (int) WDObjet.parseDouble(valeur); }
    @Override public String decrire() { return getNom() + " = " + m_nCoche; }
    /**
     * These setters ignore their arguments in this stub, while the runtime applies them to the
     * selector it draws.
     */
    public void setCadreInterne(WDCadre a) { }
    public void setImageCoche(String a, int b) { }
    public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) { }
    public void setParamSaisieObligatoire(boolean a) { }
    public void setStyleChampErreurSaisieObligatoire(Object a, int b, int c) { }
}
