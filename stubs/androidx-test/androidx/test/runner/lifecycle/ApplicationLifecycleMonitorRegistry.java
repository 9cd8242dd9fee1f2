// Stand-in for androidx.test's monitor classes: only what Robolectric 4.18.1 calls.
package androidx.test.runner.lifecycle;

public final class ApplicationLifecycleMonitorRegistry {
    private static volatile ApplicationLifecycleMonitor monitor;

    private ApplicationLifecycleMonitorRegistry() {}

    public static void registerInstance(ApplicationLifecycleMonitor m) {
        monitor = m;
    }

    /**
     * This returns null when none is registered, where androidx.test throws.
     */
    public static ApplicationLifecycleMonitor getInstance() {
        return monitor;
    }
}
