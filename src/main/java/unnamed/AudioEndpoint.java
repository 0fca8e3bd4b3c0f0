/*
 * Declares no members, so it only marks a type.
 */
package unnamed;

public interface AudioEndpoint {
}
