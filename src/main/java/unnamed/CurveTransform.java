/*
 * Maps one stretchable event to the stretchable event apply returns.
 */
package unnamed;

public interface CurveTransform {
    StretchableEvent apply(StretchableEvent stretchableEvent);
}
