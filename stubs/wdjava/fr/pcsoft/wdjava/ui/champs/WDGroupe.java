// Stand-in for the app builder's runtime: a group of controls; showing or hiding it shows or hides its members.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;
import java.util.List;

public class WDGroupe extends WDChamp {
    private final List<WDChamp> m_membres = new ArrayList<>();

    public void init(String nom) { setNom(nom); setVisibleInitial(true); setEtatInitial(0); }
    void ajouterMembre(WDChamp c) { if (!m_membres.contains(c)) m_membres.add(c); }
    public List<WDChamp> getMembres() { return m_membres; }

    @Override public void setProp(EWDPropriete p, WDObjet v) {
        super.setProp(p, v);
        if (p == EWDPropriete.PROP_VISIBLE || p == EWDPropriete.PROP_ETAT || p == EWDPropriete.PROP_GRISE) for (WDChamp c : m_membres) c.setProp(p, v);
    }
    @Override protected String texteValeur() { return getProp(EWDPropriete.PROP_VISIBLE).getBoolean() ? "(visible)" : "(invisible)"; }
}
