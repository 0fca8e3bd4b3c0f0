package unnamed;

/**
 * A value of a model property.
 */
public interface Value {
    Object getContent();

    Object getValue();

    Object getObject();

    Object getResource();
}
