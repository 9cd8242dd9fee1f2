// Stand-in for the app builder's runtime: common base of table columns (read as a value: the cell of the selected row).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDMembreLigne;

public class WDColonne extends WDMembreLigne {
    protected void initChampAssocie() { }
    public void setTitre(String titre) { initProp(EWDPropriete.PROP_TITRE, new WDChaineA(titre)); }
    public void setLargeurInitiale(int l) { initProp(EWDPropriete.PROP_LARGEUR, new fr.pcsoft.wdjava.core.types.WDEntier4(l)); }
    /**
     * Ignored in this stub, while the runtime applies these column settings.
     */
    public void setAjustable(boolean a) { }
    public void setAvecRecherche(boolean a) { }
    public void setDeplacable(boolean a) { }
    public void setDessinBandeauSelection(boolean a) { }
    public void setLargeurMin(int a) { }
    public void setTauxAncrageLargeur(int a) { }
    public void setTriable(boolean a) { }
}
