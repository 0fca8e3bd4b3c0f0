/*
 * Declares an empty interface; an implementing type gains no methods from it.
 */
package unnamed;

public interface EditableType {
}
