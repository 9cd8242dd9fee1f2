// Stand-in for the app builder's runtime: FOR EACH STRING s OF text SEPARATED BY sep.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import java.util.regex.Pattern;

public class WDParcoursSousChaine {
    public static IWDParcours pourTout(WDObjet variable, Object o1, Object o2, WDObjet source, WDObjet separateur, int sens) {
        return pourTout(variable, o1, o2, source, separateur.getString(), sens);
    }

    public static IWDParcours pourTout(final WDObjet variable, Object o1, Object o2, WDObjet source, String separateur, int sens) {
        String s = source.getString();
        final String[] morceaux = s.isEmpty() ? new String[0] : s.split(Pattern.quote(separateur), -1);
        return new IWDParcours() {
            int m_n = 0;
            public boolean testParcours() {
                if (m_n >= morceaux.length) return false;
                variable.setValeur(morceaux[m_n++]);
                return true;
            }
            public WDObjet getVariableParcours() { return variable; }
            public void finParcours() { }
        };
    }
}
