package unnamed;

/**
 * A model object that stands on its own, made by its static create method rather than inside a
 * parent.
 */
public interface StandaloneObject {
}
