/*
 * Feeds touch events into a lazily obtained VelocityTracker and, when a gesture ends, stores its
 * velocity and recycles the tracker.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityTrackerHelper {

    public float velocityX;
    public float velocityY;
    public VelocityTracker tracker;

    public final void trackMotion(MotionEvent event) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }

        if (tracker != null) {
            tracker.addMovement(event);
            // Masking keeps the action code only; up and cancel end the gesture.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {

                // Units of 1 give velocities in pixels per millisecond.
                tracker.computeCurrentVelocity(1);
                velocityX = tracker.getXVelocity();
                velocityY = tracker.getYVelocity();

                tracker.recycle();

                // Cleared after recycling so the next event obtains a fresh tracker.
                this.tracker = null;
            }
        }
    }

}
