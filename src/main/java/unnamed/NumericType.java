package unnamed;

/**
 * A member of a numeric value type that converts a source expression to that type (double,
 * float): a {@link Signal} named for the type it converts to.
 */
abstract class NumericType extends Signal {

    protected NumericType(final String name) {
        super(name);
    }
}
