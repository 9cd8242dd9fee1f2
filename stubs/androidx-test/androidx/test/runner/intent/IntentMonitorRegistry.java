// Stand-in for androidx.test's monitor classes: only what Robolectric 4.18.1 calls.
package androidx.test.runner.intent;

public final class IntentMonitorRegistry {
    private static volatile IntentMonitor monitor;

    private IntentMonitorRegistry() {}

    public static void registerInstance(IntentMonitor m) {
        monitor = m;
    }

    /**
     * This returns null when none is registered, where androidx.test throws.
     */
    public static IntentMonitor getInstance() {
        return monitor;
    }
}
