package unnamed;

/**
 * The colours of panels: the standard panel background that sections, toolbars and navigation bars
 * share.
 */
public final class PanelColors {
    private static final ClipItemRef STANDARD = ClipItemRef.create("Panel", Color2.DARK_GRAY);

    private PanelColors() {
    }

    /** The standard panel background. */
    public static ClipItemRef standard() {
        return STANDARD;
    }
}
