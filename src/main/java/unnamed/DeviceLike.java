/*
 * Declares no members, so it serves only as a type that other code implements and refers to.
 */
package unnamed;

public interface DeviceLike {
}
