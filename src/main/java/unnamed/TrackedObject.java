/*
 * Declares nothing, so implementing it places no requirements on a class.
 */
package unnamed;

public interface TrackedObject {
}
