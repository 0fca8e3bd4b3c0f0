/*
 * A span given by its start and length; the static of builds one as an anonymous instance
 * returning the two values captured when it is made.
 */
package unnamed;

public interface TimeSegment {
    double getStart();

    double getLength();

    /**
     * A segment of the given start and length.
     */
    static TimeSegment of(final double start, final double length) {
        return new TimeSegment() {
            @Override
            public double getStart() {
                return start;
            }

            @Override
            public double getLength() {
                return length;
            }
        };
    }
}
