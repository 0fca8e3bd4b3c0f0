package unnamed;

/**
 * A value object as an int counter atom takes it for its value. Its users call no members on it.
 */
public interface ValueObjectView extends ValueObject {
}
