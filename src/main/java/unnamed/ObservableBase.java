package unnamed;

/**
 * Base of the observable model objects and parameters.
 */
public abstract class ObservableBase {
}
