// Stand-in for the app builder's runtime: screen metrics the project answers.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme {
    HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_SYSTEME, LARGEUR_ECRAN, HAUTEUR_ECRAN, HAUTEUR_ACTION_BAR, DPI_ECRAN
}
