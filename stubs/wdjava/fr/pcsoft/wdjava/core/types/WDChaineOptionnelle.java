// Stand-in for the app builder's runtime: optional string "[sep]", added only when the text on its left
// is not empty and does not already end with it.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaine {
    private final String m_strOption;

    public WDChaineOptionnelle(String option) { this(option, ""); }
    public WDChaineOptionnelle(WDObjet option) { this(option.getString(), ""); }
    private WDChaineOptionnelle(String option, String suite) { super(option + suite); m_strOption = option; }

    @Override public WDObjet opPlus(WDObjet o) {
        return new WDChaineOptionnelle(m_strOption, m_str.substring(m_strOption.length()) + (o == null ? "" : o.getString()));
    }

    /** gauche + this. */
    public WDObjet ajouterA(String gauche) {
        String suite = m_str.substring(m_strOption.length());
        boolean avec = !gauche.isEmpty() && !gauche.endsWith(m_strOption);
        return new WDChaineA(gauche + (avec ? m_strOption : "") + suite);
    }
}
