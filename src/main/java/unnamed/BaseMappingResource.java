/*
 * Abstract model object whose one addition is the onSeal hook that each concrete subclass must
 * implement.
 */
package unnamed;

public abstract class BaseMappingResource extends com.drarovan.ramona.core.ModelObject {
    public abstract void onSeal();
}
