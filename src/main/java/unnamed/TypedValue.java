package unnamed;

/**
 * A value object that a value provider hands out as its typed value; as a value source it stands
 * for the provider's base value.
 */
public abstract class TypedValue extends ValueBase {
}
