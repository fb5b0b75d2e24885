/*
 * A Transformer that can also be closed, optionally marked as cancelled.
 */
package unnamed;

public interface TaskReorderer extends Transformer {
    // Closes this, as cancelled when cancel is set; true only when this call closed it.
    boolean closeOrCancel(Throwable cause, boolean cancel);
}
