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
}
