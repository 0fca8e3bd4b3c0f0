/*
 * Empty marker interface; it adds no members and only names a type.
 */
package unnamed;

public interface ResetEvent {
}
