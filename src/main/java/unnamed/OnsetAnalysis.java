/*
 * Empty interface; Onsets implements it, so it is the type of onset results.
 */
package unnamed;

public interface OnsetAnalysis {
}
