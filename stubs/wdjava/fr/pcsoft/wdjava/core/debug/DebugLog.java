// Stand-in for the app builder's runtime: debug log.
package fr.pcsoft.wdjava.core.debug;

public class DebugLog {
    public static void warning(String message) { android.util.Log.w("WD", message); }
}
