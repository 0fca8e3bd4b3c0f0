package unnamed;

/**
 * The choices of an audio event's quantize mode (WarpableClip's quantize-mode parameter). Only the
 * constants code names are kept; none is named yet.
 */
public enum QuantizeMode {
}
