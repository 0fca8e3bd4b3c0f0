/*
 * Extends LaneRef and declares nothing more, so it offers only LaneRef's members.
 */
package unnamed;

public interface NoteLaneRef extends LaneRef {
}
