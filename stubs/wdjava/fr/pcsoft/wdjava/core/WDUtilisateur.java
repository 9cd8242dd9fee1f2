// Stand-in for the user of the device: what the user gives while the app waits (the button tapped in a dialog, the
// text typed in an input dialog, the point touched, the picture the camera or the album returns, the file a picker
// returns, the slot drawn on a planning). A run or a test fills it before the event; with nothing given, the action is cancelled.
package fr.pcsoft.wdjava.core;

public class WDUtilisateur {
    /** Value of the button tapped in the next dialog (null: the dialog's default button). */
    public static Integer bouton;
    /** Text typed in the next input dialog (null: cancelled). */
    public static String saisie;
    /** Point touched on the screen (agenda, planning, looping zone). */
    public static int sourisX, sourisY;
    /** Slot drawn on a planning for a new appointment: start, end ("AAAAMMJJHHMMSS") and resource (null: none drawn). */
    public static String[] creneau;
    /** Path of the picture the camera or the album returns next (null: cancelled). */
    public static String image;
    /** Path of the file the next document picker returns (null: cancelled). */
    public static String fichier;

    /** Takes the next button (default when none was given). */
    public static synchronized int prendreBouton(int defaut) {
        Integer b = bouton;
        bouton = null;
        return b == null ? defaut : b;
    }
    public static synchronized String[] prendreCreneau() { String[] c = creneau; creneau = null; return c; }
    public static synchronized String prendreSaisie() { String s = saisie; saisie = null; return s; }
    public static synchronized String prendreImage() { String s = image; image = null; return s; }
    public static synchronized String prendreFichier() { String s = fichier; fichier = null; return s; }
}
