/*
 * Declares no members, so implementing it obliges a class to nothing.
 */
package unnamed;

public interface ClipPayload {
}
