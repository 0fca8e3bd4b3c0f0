package unnamed;

/**
 * A slider laid out upright; the builders make meters and dials from it.
 */
public class VerticalSlider extends Slider {

    /**
     * A vertical slider with no model yet; the caller sets it or binds its value slot.
     */
    public static VerticalSlider createVertical() {
        return new VerticalSlider();
    }

    protected VerticalSlider() {
    }
}
