package unnamed;

/**
 * Horizontal text alignments as the fractions TextLabel.setAlignment takes: 0 left, 0.5 centered, 1 right.
 */
public final class TextAlignment {
    public static final float LEFT = 0f;
    public static final float MIDDLE = 0.5f;
    public static final float RIGHT = 1f;

    private TextAlignment() {
    }
}
