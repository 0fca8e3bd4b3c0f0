/*
 * Nine constants in alphabetical order, NONE among them; ordinals follow this order.
 */
package unnamed;

public enum EditMode {
    AMPLITUDE,
    CLIP_FADES,
    COMPING,
    FORMANT,
    NONE,
    ONSETS,
    PANNING,
    TIMING,
    TRANSPOSE;
}
