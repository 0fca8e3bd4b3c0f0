/*
 * Declares no members; implementing it gives a class this type and nothing more.
 */
package unnamed;

public interface PrimaryClip {
}
