// Stand-in for the app builder's runtime: drawing functions (left for a later issue).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDessin {
    public static WDObjet dChargeImage(WDObjet image) {
        throw new UnsupportedOperationException("dChargeImage");
    }

    public static WDObjet dDebutDessin(WDObjet champ, int mode) {
        throw new UnsupportedOperationException("dDebutDessin");
    }

    public static WDObjet dLigne(WDObjet x1, int y1, int x2, int y2, WDObjet couleur, WDObjet epaisseur) {
        throw new UnsupportedOperationException("dLigne");
    }

    public static WDObjet dSauveImagePNG(WDObjet image, String destination) {
        throw new UnsupportedOperationException("dSauveImagePNG");
    }
}
