// Stand-in for the app builder's runtime: colours.
package fr.pcsoft.wdjava.ui.couleur;

public class WDCouleur {
    /** Default text colour: black (0xRRGGBB). */
    public static int getDefaultColor() { return 0x000000; }
}
