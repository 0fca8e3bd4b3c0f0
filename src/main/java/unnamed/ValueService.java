/*
 * A marker type: the interface declares no members and extends nothing.
 */
package unnamed;

public interface ValueService {
}
