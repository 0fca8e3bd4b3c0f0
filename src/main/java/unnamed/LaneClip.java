/*
 * A member-less interface, usable only as a lane clip type.
 */
package unnamed;

public interface LaneClip {
}
