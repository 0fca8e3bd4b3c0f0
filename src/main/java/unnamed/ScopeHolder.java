package unnamed;

/**
 * A model object that holds the data of one scope (one port and block) of a test.
 */
public interface ScopeHolder {
}
