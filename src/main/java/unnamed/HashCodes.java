/*
 * One step of a chained hash: hash 1, value 2 and multiplier 31 give 93.
 */
package unnamed;

public final class HashCodes {
    // Folds value into the running hash: (hash + value's hash) * multiplier.
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
