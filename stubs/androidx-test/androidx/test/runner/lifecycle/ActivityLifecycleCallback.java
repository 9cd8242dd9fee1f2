// Stand-in for androidx.test's monitor classes: only what Robolectric 4.18.1 calls.
package androidx.test.runner.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleCallback {
    void onActivityLifecycleChanged(Activity activity, Stage stage);
}
