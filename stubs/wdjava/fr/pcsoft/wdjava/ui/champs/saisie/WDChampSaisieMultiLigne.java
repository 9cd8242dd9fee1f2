// Stand-in for the app builder's runtime: a multi-line entry field.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieMultiLigne extends WDChampSaisie {
}
