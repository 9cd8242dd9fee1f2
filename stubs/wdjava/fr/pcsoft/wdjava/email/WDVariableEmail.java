// Stand-in for the app builder's runtime: the Email variable that emailLanceAppli reads.
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDVariableEmail {
    private static final WDObjet ms_destinataire = new WDTableauSimple(1, new int[] {10}, 0, 19, 0);
    private static final WDObjet ms_attache = new WDTableauSimple(1, new int[] {10}, 0, 19, 0);
    private static final WDObjet ms_nbDestinataire = new WDEntier4(), ms_nbAttache = new WDEntier4();
    private static final WDObjet ms_sujet = new WDChaineA(), ms_message = new WDChaineA();

    public static WDObjet getDestinataire() { return ms_destinataire; }
    public static WDObjet getAttache() { return ms_attache; }
    public static WDObjet getNbDestinataire() { return ms_nbDestinataire; }
    public static WDObjet getNbAttache() { return ms_nbAttache; }
    public static WDObjet getSujet() { return ms_sujet; }
    public static WDObjet getMessage() { return ms_message; }
}
