/*
 * Declares no members, so it serves only as a type to hold.
 */
package unnamed;

public interface StateObject {
}
