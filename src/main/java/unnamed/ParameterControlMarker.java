/*
 * Declares no members, so implementers take on no methods at all.
 */
package unnamed;

public interface ParameterControlMarker {
}
