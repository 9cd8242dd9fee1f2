// Stand-in for the app builder's runtime: a text column (Simple).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends WDColonneTexte {
}
