package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Oversampling factor of a device's processing: the constants of the "oversampling" setting
 * (OversamplingParameter). getLength reports the index and getName the name; each constant takes
 * one binding, once, through apply.
 */
public enum OversamplingMode implements NamedBinding, ClockSetting {
    OS1X(0, "os1x"),
    OS2X(1, "os2x"),
    OS4X(2, "os4x"),
    OS8X(3, "os8x"),
    OS16X(4, "os16x"),
    // Oversampling from the 44.1/48 kHz base rate of the sample rate (AudioTimingSettings).
    B4448X1(5, "b4448x1"),
    B4448X2(6, "b4448x2"),
    B4448X4(7, "b4448x4"),
    B4448X8(8, "b4448x8");

    private final int index;
    private final String key;
    private ActionBinding binding;

    OversamplingMode(final int index, final String key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public int getLength() {
        return index;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public int getOrder() {
        // The id of OversamplingParameter, the setting these constants belong to.
        return 942;
    }

    @Override
    public String getLabel() {
        return "float_core.oversampling";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    public void apply(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }
}
