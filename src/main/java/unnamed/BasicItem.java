/*
 * An interface that declares no members, so implementing it adds nothing.
 */
package unnamed;

public interface BasicItem {
}
