/*
 * Marker interface that declares no members of its own beyond those of MarkerBase.
 */
package unnamed;

public interface Marker8 extends MarkerBase
{
}
