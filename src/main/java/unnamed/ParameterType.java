package unnamed;

/**
 * How audio content follows the tempo: played raw, stretched, sliced, repitched or cycled.
 */
public enum ParameterType {
    DEFAULT,
    RAW,
    STRETCH,
    ELASTIQUE_PRO,
    SLICE,
    REPITCH,
    CYCLIC;

    /** The name of the stretch algorithm this mode uses, as written to exchanged files. */
    public String getAlgorithmName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
