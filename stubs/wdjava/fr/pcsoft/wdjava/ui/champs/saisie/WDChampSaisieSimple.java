// Stand-in for the app builder's runtime: a single-line entry field.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieSimple extends WDChampSaisie {
}
