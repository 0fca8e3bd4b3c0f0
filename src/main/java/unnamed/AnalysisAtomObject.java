/*
 * Has no members; it serves only as a marker type for implementers.
 */
package unnamed;

public interface AnalysisAtomObject {
}
