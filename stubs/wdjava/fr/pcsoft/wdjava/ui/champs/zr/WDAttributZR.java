// Stand-in for the app builder's runtime: an attribute of a looping zone, optionally bound to a row control.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDMembreLigne;

public class WDAttributZR extends WDMembreLigne {
    private WDChamp m_champ;
    private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;

    public void setChampAssocie(WDChamp champ) { m_champ = champ; lier(champ); }
    public WDChamp getChampAssocie() { return m_champ; }
    public void setProprieteAssocie(EWDPropriete p) { m_propriete = p; }
    public EWDPropriete getProprieteAssocie() { return m_propriete; }
    /** A cell keeps what its bound control keeps (text, picture...); a pure data attribute keeps a copy. */
    @Override protected WDObjet convertirCellule(WDObjet v) { return m_champ != null ? m_champ.convertir(v) : super.convertirCellule(v); }
    public void setLiaisonFichier(String a, String b) { }
}
