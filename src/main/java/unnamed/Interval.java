/*
 * Immutable value pairing a start and end with a string id; equality, hashing and text all use the
 * same three fields.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;
    public final String id;

    public Interval(int start, int end, String id) {
        this.start = start;
        this.end = end;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // A full match breaks out of this labelled block to the final return true; anything
            // else falls through to return false.
            matched: {
                if(other instanceof Interval) {
                    Interval interval = (Interval)other;
                    // The id is compared by content, not reference.
                    if(this.start == interval.start && this.end == interval.end && this.id.equals(interval.id)) {
                        break matched;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int startHash = Integer.hashCode(this.start);
        // folds end into the running hash with multiplier 31
        int combined = HashCodes.combine(this.end, startHash * 31, 31);
        // This hash is built from the same fields that equals compares, so equal intervals hash
        // alike.
        return this.id.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ", id=" + this.id + ")";
    }
}
