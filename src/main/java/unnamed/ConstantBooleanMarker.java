/*
 * Empty marker interface extending ModelMarker; it declares no members itself.
 */
package unnamed;

public interface ConstantBooleanMarker extends ModelMarker {
}
