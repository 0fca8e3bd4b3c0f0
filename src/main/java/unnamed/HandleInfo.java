/*
 * Declares no members; HandleKind implements it, and HandleLike.getInfo returns it.
 */
package unnamed;

public interface HandleInfo {
}
