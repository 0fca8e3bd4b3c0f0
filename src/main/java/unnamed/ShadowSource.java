/*
 * Marker type that is a ChangeListener and adds no members.
 */
package unnamed;

public interface ShadowSource extends ChangeListener {
}
