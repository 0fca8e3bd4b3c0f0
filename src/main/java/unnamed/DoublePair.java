/*
 * Immutable holder for two double values, set once by the constructor and read back through the
 * two getters.
 */
package unnamed;

class DoublePair {
    private final double first;
    private final double second;

    DoublePair(final double f, final double s) {
        this.first = f;
        this.second = s;
    }

    public double getFirst() {
        return this.first;
    }

    public double getSecond() {
        return this.second;
    }
}
