/*
 * Enum with one constant, so INSTANCE is its only possible value.
 */
package unnamed;

public enum CopyableModelKind {
    INSTANCE;
}
