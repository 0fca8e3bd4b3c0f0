package unnamed;

/**
 * A colour a device panel hands to the widgets it builds ({@link PanelContext}): a reference to
 * the colour, its value, and its value as drawn in a given widget.
 */
public interface PanelColor extends TrackItemRef, com.drarovan.flt.widget.theme.ThemeColorRef<Color2> {
    /** The colour's value. */
    Color2 get();
}
