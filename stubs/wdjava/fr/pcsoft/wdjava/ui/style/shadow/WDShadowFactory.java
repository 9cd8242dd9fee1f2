// Stand-in for the app builder's runtime: shadows (accepted, nothing is drawn).
package fr.pcsoft.wdjava.ui.style.shadow;

public class WDShadowFactory {
    public static Object creerOmbre_GEN(int a, int b, int c, int d, int e) { return new int[] { a, b, c, d, e }; }
}
