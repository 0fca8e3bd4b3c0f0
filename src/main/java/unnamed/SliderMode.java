package unnamed;

/**
 * How a slider shows and changes its value. A slider is set to the default mode, which every
 * slider shares, unless it is given another.
 */
public final class SliderMode {
    private static final SliderMode DEFAULT = new SliderMode();

    private SliderMode() {
    }

    /** The mode sliders share by default. */
    public static SliderMode getDefault() {
        return DEFAULT;
    }
}
