/*
 * Reports a failure without rethrowing it; when the thread has no handler set, Java returns its
 * thread group instead.
 */
package unnamed;

public final class ExceptionReporter {
    // Hands the failure to the current thread's uncaught-exception handler.
    public static void report(DispatcherContext context, Throwable cause) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, cause);
    }
}
