// Stand-in for the app builder's runtime: frames of controls (accepted, nothing is drawn).
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
    public static WDCadre creerCadre_GEN(int type, int c1, int c2, int fond, double rx, double ry, int a, int b, Object ombre) { return new WDCadre(); }
    public static WDCadre creerCadre_GEN(int type, int c1, int c2, Object degrade, double rx, double ry, int a, int b, Object ombre) { return new WDCadre(); }
    public static WDCadre creerCadre_GEN(String image, int[] grille, int[] marges, int a, int b, int c, Object d) { return new WDCadre(); }
}
