package unnamed;

/**
 * A request that changes an int attribute to the value it carries.
 */
public interface Int32ChangeRequest extends Int32Holder {
}
