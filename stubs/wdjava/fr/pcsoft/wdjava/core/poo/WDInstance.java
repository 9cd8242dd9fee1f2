// Stand-in for the app builder's runtime: a variable holding an object (JSON, HTTP request, image...); every use goes to the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
    private final WDObjet m_objet;

    public WDInstance(WDObjet objet) { m_objet = objet; }

    @Override public WDObjet getValeur() { return m_objet; }
    @Override public void setValeur(WDObjet o) { m_objet.setValeur(o); }
    @Override public void setValeur(String s) { m_objet.setValeur(s); }
    @Override public WDObjet get(String nom) { return m_objet.get(nom); }
    @Override public WDObjet get(WDObjet indice) { return m_objet.get(indice); }
    @Override public WDObjet getProp(EWDPropriete p) { return m_objet.getProp(p); }
    @Override public void setProp(EWDPropriete p, WDObjet v) { m_objet.setProp(p, v); }
}
