package unnamed;

/**
 * The stretch modes audio is given by default: one for stretching and one for time stretching,
 * as the general preferences set them (stretch until set).
 */
public final class StretchModes {
    private static ParameterType stretchMode = ParameterType.STRETCH;
    private static ParameterType timeStretchMode = ParameterType.STRETCH;

    private StretchModes() {
    }

    public static void setStretchMode(final ParameterType mode) {
        stretchMode = mode;
    }

    public static void setTimeStretchMode(final ParameterType mode) {
        timeStretchMode = mode;
    }

    /**
     * The mode the sample is given by default: the time stretch mode or the stretch mode; a
     * missing sample plays raw.
     */
    public static ParameterType defaultStretchMode(final Object sample, final boolean timeStretch) {
        if (sample == null) {
            return ParameterType.RAW;
        }
        return timeStretch ? timeStretchMode : stretchMode;
    }
}
