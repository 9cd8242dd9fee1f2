// Stand-in for the app builder's runtime: empty return value of an event, carrying the procedure name.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
    private final String m_strNom;
    public WDVoid(String nom) { m_strNom = nom; }
    public String getNom() { return m_strNom; }
}
