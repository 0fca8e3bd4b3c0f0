package unnamed;

/**
 * A clip editor's control of a position in the clip (the loop start or end) or of a length: its
 * value follows the source it is built from; it holds the lowest value it may take (an end
 * control's is the start position, null for none), whether it edits an end, and the number of
 * digits a length is shown with.
 */
public class ClipPositionControl extends FadeControl {
    private final boolean end;
    private final KeyHandle lowerLimit;
    private final int precision;

    public ClipPositionControl(final boolean end, final KeyHandle lowerLimit, final int precision) {
        this.end = end;
        this.lowerLimit = lowerLimit;
        this.precision = precision;
    }

    public boolean isEnd() {
        return end;
    }

    public KeyHandle getLowerLimit() {
        return lowerLimit;
    }

    public int getPrecision() {
        return precision;
    }
}
