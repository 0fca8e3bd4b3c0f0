package unnamed;

/**
 * A gain level a clip is queued to play at.
 */
public final class GainValue {
    private final double level;

    private GainValue(final double level) {
        this.level = level;
    }

    public static GainValue of(final double level) {
        return new GainValue(level);
    }

    public double getLevel() {
        return level;
    }
}
