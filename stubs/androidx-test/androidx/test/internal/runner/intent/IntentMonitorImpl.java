// Stand-in for androidx.test's monitor classes: only what Robolectric 4.18.1 calls.
package androidx.test.internal.runner.intent;

import android.content.Intent;
import androidx.test.runner.intent.IntentMonitor;

public final class IntentMonitorImpl implements IntentMonitor {
    /** Nothing subscribes to started intents here (Robolectric's shadows record them). */
    public void signalIntent(Intent intent) {}
}
