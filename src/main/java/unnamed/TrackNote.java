/*
 * A curve context that also gives its note's pitch as an integer.
 */
package unnamed;

public interface TrackNote extends CurveContext {
    int getPitch();
}
