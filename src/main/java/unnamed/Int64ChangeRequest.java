package unnamed;

/**
 * A request that changes a long attribute to the value it carries.
 */
public interface Int64ChangeRequest extends Int64Holder {
}
