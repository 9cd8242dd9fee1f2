// Stand-in for the app builder's runtime: a text column (MultiLigne).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteMultiLigne extends WDColonneTexte {
}
