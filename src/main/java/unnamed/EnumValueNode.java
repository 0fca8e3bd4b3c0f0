/*
 * Abstract observable enum value that adds no members of its own.
 */
package unnamed;

public abstract class EnumValueNode extends ObservableEnumValue {
}
