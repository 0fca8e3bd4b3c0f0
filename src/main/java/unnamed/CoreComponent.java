/*
 * Abstract class adding nothing to AbstractCoreObject, whose subclasses meet Callback's needs.
 */
package unnamed;

public abstract class CoreComponent extends AbstractCoreObject implements com.drarovan.ramona.core.Callback {
}
