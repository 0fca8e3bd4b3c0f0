/*
 * Declares a member-less interface, so implementing it adds only the ItemFamily type.
 */
package unnamed;

public interface ItemFamily {
}
