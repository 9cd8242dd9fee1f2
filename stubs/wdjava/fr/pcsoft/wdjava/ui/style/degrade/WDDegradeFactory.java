// Stand-in for the app builder's runtime: colour gradients (accepted, nothing is drawn).
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory {
    public static Object creerDegrade_GEN(int[] couleurs, int angle, Object options) { return couleurs.clone(); }
}
