package unnamed;

/**
 * Identifies one note event for its random decisions: the note's key together with its seed. Two
 * keys with the same key and seed are equal.
 */
public final class EventKey {
    private final int key;
    private final int seed;

    private EventKey(final int key, final int seed) {
        this.key = key;
        this.seed = seed;
    }

    public static EventKey of(final int key, final int seed) {
        return new EventKey(key, seed);
    }

    public int getKey() {
        return key;
    }

    public int getSeed() {
        return seed;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof EventKey)) {
            return false;
        }
        final EventKey eventKey = (EventKey) other;
        return key == eventKey.key && seed == eventKey.seed;
    }

    @Override
    public int hashCode() {
        return 31 * key + seed;
    }
}
