package unnamed;

/**
 * How audio content follows the tempo: played raw, stretched, sliced, repitched or cycled.
 */
public enum ParameterType implements com.drarovan.ramona.core.NamedBinding, com.drarovan.ramona.core.EnumValue {
    DEFAULT,
    RAW,
    STRETCH,
    ELASTIQUE_PRO,
    SLICE,
    REPITCH,
    CYCLIC,
    STRETCH_SUBBANDS,
    STRETCH_SUBBANDS_24,
    ELASTIQUE,
    ELASTIQUE_ECO,
    ELASTIQUE_SOLO;

    /** The name of the stretch algorithm this mode uses, as written to exchanged files. */
    public String getAlgorithmName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    private ActionBinding binding;

    /** Takes the binding the warp mode setting (WarpModeParameter) hands the constant; each constant takes one. */
    public void applyTo(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    @Override
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 966;
    }

    @Override
    public String getLabel() {
        return "float_core.warp_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }
}
