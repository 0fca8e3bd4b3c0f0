package unnamed;

/**
 * A condition that a check tests.
 */
public interface Condition {

    boolean holds();
}
