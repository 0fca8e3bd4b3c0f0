/*
 * Declares no members; a clip can implement it without adding any methods.
 */
package unnamed;

public interface AutomatableClip {
}
