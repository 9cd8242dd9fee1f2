// Stand-in for the app builder's runtime: a cell of a layout control.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp {
    public void ajouterChamp(WDChamp champ) { m_sousChamps.add(champ); }
    @Override public String decrire() {
        StringBuilder sb = new StringBuilder();
        for (WDChamp c : m_sousChamps) { String d = c.decrire(); if (!d.isEmpty()) sb.append(sb.length() == 0 ? "" : "\n").append(d); }
        return sb.toString();
    }
}
