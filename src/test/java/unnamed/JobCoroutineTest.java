/*
 * Checks JobCoroutine against a TaskReorderer stub that records each closeOrCancel call as its
 * cause and flag and answers with takes: values pass through the mapper, success closes without a
 * cause, cancelling twice closes once, and a failure reaches the thread's handler only when it is
 * unhandled and not taken.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JobCoroutineTest {
    /**
     * JUnit creates a new instance for every test, so closes and takes start fresh each time.
     */
    final List<Object> closes = new ArrayList<>();
    boolean takes;

    final JobCoroutine job = new JobCoroutine(null, new TaskReorderer() {
        public Object mapValue(Object value) {
            return "mapped " + value;
        }

        public Object mapValueWith(Observer key, Object value) {
            return "with " + value;
        }

        public boolean closeOrCancel(Throwable cause, boolean cancel) {
            closes.add(cause + " " + cancel);
            return takes;
        }
    });

    @Test
    public void lifecycle() {
        assertEquals("mapped a", job.mapValue("a"));
        assertEquals("with b", job.mapValueWith(null, "b"));
        job.onSuccess("done");
        assertEquals(List.of("null false"), closes);
    }

    @Test
    public void cancelClosesOnce() {
        job.cancel(null);
        job.cancel(null);
        assertTrue(job.isCancelled());
        CoroutineCancelledException cause = (CoroutineCancelledException) job.cancellation;
        assertSame(job, cause.coroutine);
        assertEquals("JobCoroutine was cancelled", cause.getMessage());
        assertEquals(List.of(cause + " true"), closes);
        // Passing any other throwable to cancelInternal ends in a ClassCastException.
        assertThrows(ClassCastException.class, () -> job.cancelInternal(new RuntimeException()));
    }

    @Test
    public void failureIsReportedOnlyWhenNobodyTookIt() {
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Failures are captured by swapping the thread's handler, which finally restores so later
        // tests keep the original.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        RuntimeException failure = new RuntimeException();
        try {
            job.handleException(failure, true);
            job.handleException(failure, false);
            takes = true;
            job.handleException(failure, false);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of(failure), reported);
        // closeOrCancel is still called for each of the three failures.
        assertEquals(3, closes.size());
    }
}
