/*
 * Coroutine job that forwards value mapping to a delegate and mirrors its own completion onto it:
 * success closes the delegate, while failure or cancellation closes or cancels it with the cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCoroutine extends CoroutineBase implements Transformer, ChannelHandle {

    public final TaskReorderer delegate;

    public JobCoroutine(DispatcherContext context, TaskReorderer delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final Object mapValue(Object value) {
        return delegate.mapValue(value);
    }

    @Override
    public final Object mapValueWith(Observer key, Object value) {
        return delegate.mapValueWith(key, value);
    }

    @Override
    public final void cancel(CancellationException cause) {
        if (isCancelled()) return;
        // A null cause is replaced by a new exception carrying the cancellation message and this
        // job.
        Throwable cancellation = cause == null ? new CoroutineCancelledException(cancellationMessage(), null, this) : cause;
        cancelInternal(cancellation);
    }

    @Override
    public final void handleException(Throwable cause, boolean handled) {
        // Exceptions are reported only when the delegate did not take them and they were not
        // already handled.
        if (!delegate.closeOrCancel(cause, false)) {
            if (!handled) {
                ExceptionReporter.report(context, cause);
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        delegate.closeOrCancel(null, false);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        // Throws ClassCastException for any cause that is not a CancellationException; the
        // delegate is cancelled before the coroutine itself.
        CancellationException exception = (CancellationException) cause;
        delegate.closeOrCancel(exception, true);
        cancelCoroutine(exception);
    }
}
