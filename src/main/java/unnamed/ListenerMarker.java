/*
 * Interface that adds no members to those inherited from DoubleParamAccess.
 */
package unnamed;

public interface ListenerMarker extends DoubleParamAccess {
}
