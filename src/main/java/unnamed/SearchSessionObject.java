package unnamed;

/**
 * A search session as a browser snapshot keeps it: a model object.
 */
public interface SearchSessionObject extends com.drarovan.ramona.core.Callback {
}
