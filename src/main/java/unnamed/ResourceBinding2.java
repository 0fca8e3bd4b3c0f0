package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The sample format of recorded, bounced and engine audio: 16- or 24-bit integer samples, or
 * 32-bit float samples. These are the options of the "wav_bit_depths" setting (WavBitDepths), each
 * known by its position, which is also its value.
 */
public enum ResourceBinding2 implements NamedBinding {
    INT16("16"),
    INT24("24"),
    FLOAT32("32_float");

    private final String name;
    private ActionBinding binding;

    ResourceBinding2(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 4014;
    }

    @Override
    public String getLabel() {
        return "wav_bit_depths";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    void setBinding(final ActionBinding binding) {
        assert this.binding == null;
        this.binding = binding;
    }
}
