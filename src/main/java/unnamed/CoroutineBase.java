/*
 * Holds a coroutine's dispatcher context, its active flag and the cause it was cancelled with;
 * cancelCoroutine clears active and records the cause, and isCancelled tests that cause for null.
 */
package unnamed;

public abstract class CoroutineBase {
    public final DispatcherContext context;
    public volatile boolean active;
    public volatile Throwable cancellation;

    public CoroutineBase(DispatcherContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /**
     * Cancelling with a null cause clears active but leaves isCancelled false.
     */
    public final void cancelCoroutine(Throwable cause) {
        active = false;
        cancellation = cause;
    }

    public final boolean isCancelled() {
        return cancellation != null;
    }

    public String cancellationMessage() {
        // Built from the runtime class, so a JobCoroutine gives "JobCoroutine was cancelled".
        return getClass().getSimpleName() + " was cancelled";
    }

    // The owner calls onSuccess when the body returns, handleException when it throws.
    public abstract void handleException(Throwable cause, boolean handled);

    public abstract void onSuccess(Object value);

    public abstract void cancelInternal(Throwable cause);
}
