package unnamed;

/**
 * Base of the observable model objects and parameters.
 */
public abstract class ObservableBase extends com.drarovan.ramona.core.ModelObject {
}
