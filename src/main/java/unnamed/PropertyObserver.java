package unnamed;

/**
 * Hears of changes of a property of a model object.
 */
public interface PropertyObserver {
}
