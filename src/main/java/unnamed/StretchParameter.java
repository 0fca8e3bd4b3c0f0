/*
 * Two constants, FORMANT then TRANSPOSE; their ordinals follow this order.
 */
package unnamed;

public enum StretchParameter {
    FORMANT,
    TRANSPOSE;
}
