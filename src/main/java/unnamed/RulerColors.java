package unnamed;

/**
 * The ruler's background colour, named as {@link PanelColors} names the panel's.
 */
public final class RulerColors {
    private static final ClipItemRef STANDARD = ClipItemRef.create("Ruler", Color2.GRAY);

    private RulerColors() {
    }

    public static ClipItemRef standard() {
        return STANDARD;
    }
}
