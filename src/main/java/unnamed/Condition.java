package unnamed;

/**
 * The condition of a failed check; it holds while the failure stands.
 */
public interface Condition {

    boolean holds();
}
