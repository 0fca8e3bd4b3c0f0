/*
 * Marker interface that declares no members of its own beyond those of MarkerContainer.
 */
package unnamed;

public interface ExpressionMarker extends MarkerContainer
{
}
