package unnamed;

public enum ModelEncoderMode {
    ABSOLUTE,
    RELATIVE_2S_COMPLIMENT,
    RELATIVE_BIN_OFFSET,
    RELATIVE_SIGNED_BIT,
    RELATIVE_SIGNED_BIT_2;
}
