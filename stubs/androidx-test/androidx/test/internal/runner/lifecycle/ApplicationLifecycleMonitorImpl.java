// Stand-in for androidx.test's monitor classes: only what Robolectric 4.18.1 calls.
package androidx.test.internal.runner.lifecycle;

import android.app.Application;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitor;
import androidx.test.runner.lifecycle.ApplicationStage;

public final class ApplicationLifecycleMonitorImpl implements ApplicationLifecycleMonitor {
    /** Nothing subscribes to application stages here. */
    public void signalLifecycleChange(Application app, ApplicationStage stage) {}
}
