/*
 * Declares no members, so a type implementing it gains no methods.
 */
package unnamed;

public interface Decoration {
}
