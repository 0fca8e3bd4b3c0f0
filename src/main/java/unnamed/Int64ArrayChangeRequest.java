package unnamed;

/**
 * A request that changes a long-array attribute to the values it carries.
 */
public interface Int64ArrayChangeRequest extends Int64ArrayHolder {
}
