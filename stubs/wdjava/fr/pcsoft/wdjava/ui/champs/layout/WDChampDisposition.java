// Stand-in for the app builder's runtime: a layout control made of cells holding controls.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampDisposition extends WDChamp {
    public void ajouterCellule(WDCellule cellule) { m_sousChamps.add(cellule); }
    @Override public String decrire() {
        StringBuilder sb = new StringBuilder();
        for (WDChamp c : m_sousChamps) { String d = c.decrire(); if (!d.isEmpty()) sb.append(sb.length() == 0 ? "" : "\n").append(d); }
        return sb.toString();
    }
    /**
     * Ignored in this stub, while the runtime uses these for the layout.
     */
    public void setIndiceCelluleAncree(int a) { }
    public void setParamDisposition(int a, int b, int c, int d, boolean e) { }
}
