// Stand-in for the app builder's runtime: a control frame (kept only as a value; nothing is drawn).
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadre {
}
