/*
 * Groups thin static wrappers around newer Android platform APIs: adservices deletion requests,
 * job scheduler namespaces, grapheme segment finding, surface sync groups and surface lifecycle.
 * Each platform call sits in its own small method.
 */
package text.inputmethod.bridge;

import android.adservices.measurement.DeletionRequest;
import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * Platform compatibility.
 */
public abstract class PlatformCompat {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void touchSdkExtension() {
    }

    /**
     * Returns a JobScheduler scoped to a fixed namespace, so jobs scheduled through it are kept
     * apart from other namespaces.
     */
    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static GraphemeClusterSegmentFinder newGraphemeSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    /**
     * Unchecked cast; an object that is not a SegmentFinder throws ClassCastException.
     */
    public static SegmentFinder castSegmentFinder(Object instance) {
        return (SegmentFinder) instance;
    }

    public static SurfaceSyncGroup newSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void touchWindowApi() {
    }

    public static void setSurfaceLifecycle(SurfaceView view) {
        // Passes the integer lifecycle mode 2 directly to the view.
        view.setSurfaceLifecycle(2);
    }
}
