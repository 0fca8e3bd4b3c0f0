package unnamed;

/**
 * A model of document data that can be read and created.
 */
public interface Model {
    Model getReleaseModel();
}
