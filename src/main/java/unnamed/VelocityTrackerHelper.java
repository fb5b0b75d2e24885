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

        VelocityTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.addMovement(event);
            // Masking keeps the action code only; 1 and 3 are ACTION_UP and ACTION_CANCEL, which
            // end the gesture.
            int action  = event.getAction() & 255;
            if (action == 1 || action == 3) {

                // Units of 1 give velocity in pixels per millisecond.
                tracker.computeCurrentVelocity(1);
                velocityX = tracker.getXVelocity();
                velocityY = tracker.getYVelocity();

                tracker.recycle();

                this.tracker = null;
            }
        }
    }

}
