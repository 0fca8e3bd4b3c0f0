/*
 * Turns a stretchable event into the one that apply returns.
 */
package unnamed;

public interface TimeTransform {
    StretchableEvent apply(StretchableEvent stretchableEvent);
}
