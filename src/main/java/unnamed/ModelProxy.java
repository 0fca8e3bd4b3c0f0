/*
 * An abstract model object typed as both item access and callback, with no members of its own.
 */
package unnamed;

public abstract class ModelProxy extends AbstractModelObject implements ItemAccess, com.drarovan.ramona.core.Callback {
}
