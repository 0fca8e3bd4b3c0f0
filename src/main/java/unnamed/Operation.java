/*
 * An operation that reports its declaring type and accepts another operation through setOverride.
 */
package unnamed;

public interface Operation {
    ItemFactory getDeclaringType();

    void setOverride(Operation operation);
}
