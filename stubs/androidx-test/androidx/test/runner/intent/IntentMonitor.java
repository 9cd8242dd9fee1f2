// Stand-in for androidx.test's monitor classes: only what Robolectric 4.18.1 calls.
package androidx.test.runner.intent;

public interface IntentMonitor {}
