package unnamed;

public enum ModelEncoderMode implements ParameterSource {
    ABSOLUTE,
    RELATIVE_2S_COMPLIMENT,
    RELATIVE_BIN_OFFSET,
    RELATIVE_SIGNED_BIT,
    RELATIVE_SIGNED_BIT_2;

    /** A slot's source is its encoder mode: as a parameter source, a mode's value is the mode. */
    @Override
    public Object getValue() {
        return this;
    }
}
