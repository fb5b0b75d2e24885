/*
 * Something that can be cancelled with a given cancellation cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelHandle {
    void cancel(CancellationException cause);
}
