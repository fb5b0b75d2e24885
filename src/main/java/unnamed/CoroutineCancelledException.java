/*
 * Cancellation exception that carries the cancelled coroutine and an optional cause; the coroutine
 * field is transient, so serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelledException extends CancellationException {
    public final transient CoroutineBase coroutine;

    public CoroutineCancelledException(String message, Throwable cause, CoroutineBase coroutine) {
        super(message);
        initCause(cause);
        this.coroutine = coroutine;
    }
}
