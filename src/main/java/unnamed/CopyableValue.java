package unnamed;

/**
 * A value that can be duplicated as a value.
 */
public interface CopyableValue {

    CopyableValue duplicateValue();
}
