package unnamed;

import java.util.Locale;

/**
 * The curve a modulation mapping sends its source through before it reaches the target: the
 * mapping's mode.
 */
public enum TransferFunction implements ModulationMode {
    LINEAR,
    CUBIC,
    INV_CUBIC,
    ABS_LINEAR,
    INV_ABS_LINEAR,
    RECTIFY_POS,
    RECTIFY_NEG;

    /**
     * The identifier the mapping stores for the function: its name in lower case.
     */
    public String getId() {
        return name().toLowerCase(Locale.ROOT);
    }
}
