package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The data of a wavetable LFO preset, as WavetableLfoPreset routes its properties by id: whether
 * the wavetable index is interpolated and whether discontinuities are allowed.
 */
public class WavetableLfoData extends ModelObject implements PresetData {
    boolean disableIndexInterpolation;
    boolean enableDiscontinuity;

    public boolean getDisableIndexInterpolation() {
        return disableIndexInterpolation;
    }

    public boolean getEnableDiscontinuity() {
        return enableDiscontinuity;
    }
}
