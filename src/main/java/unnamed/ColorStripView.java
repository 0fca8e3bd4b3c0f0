package unnamed;

/**
 * A strip of one colour (its background) beside a slot list; across the layout it fills the space
 * it is given, along it it keeps the size it is set to.
 */
public class ColorStripView extends Target {

    public static ColorStripView create() {
        final ColorStripView view = new ColorStripView();
        view.initialize();
        return view;
    }

    protected ColorStripView() {
    }

    /** Whether the strip takes the whole width the layout gives it. */
    public void setFillWidth(final boolean flag) {
        setWidthPolicy(flag ? PositionExtractor.getInstance() : null);
    }

    /** Whether the strip takes the whole height the layout gives it. */
    public void setFillHeight(final boolean flag) {
        setHeightPolicy(flag ? PositionExtractor.getInstance() : null);
    }
}
