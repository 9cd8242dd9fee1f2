// Stand-in for the app builder's runtime: typing of the parameters a procedure receives.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDParametre {
    /** Local copy of parameter n converted to its declared type (19 = string, 1 = boolean). */
    public static WDObjet traiterParametre(WDObjet param, int n, boolean b, int typeWL) {
        WDObjet local = typeWL == 19 ? new WDChaineA() : typeWL == 1 ? new WDBooleen() : new WDVariant();
        if (param != null && !param.isNull()) local.setValeur(param);
        return local;
    }

    /** An object or structure parameter is passed as it is (a new one when missing). */
    public static WDObjet traiterParametreClasse(WDObjet param, int n, boolean b, Class<?> classe, int typeWL) {
        if (param != null && !param.isNull()) return param;
        try {
            return (WDObjet) classe.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return param;
        }
    }
}
