/*
 * Routes each accessor of the record and state-holder interfaces to one of two factory methods:
 * the abstract createDescriptor, which subclasses must supply, or createFallback, which throws
 * unless overridden; clone likewise returns whatever createDescriptor returns instead of copying
 * fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractTrackNode extends BaseRecord implements StateHolder {
    protected AbstractTrackNode() {
    }

    protected final void initializeBase() {
    }

    public abstract DeviceDescriptor createDescriptor();

    /**
     * getDescriptor, getParameterGroup and getItemFactory all call this, so unless a subclass
     * overrides it those three throw IllegalStateException; getParameterGroup also casts the
     * result to ParameterContainer.
     */
    public FallbackProvider createFallback() {
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.createFallback();
    }

    @Override
    public Res getResource() {
        return this.createDescriptor();
    }

    @Override
    public ParameterContainer getParameterGroup() {
        return (ParameterContainer) this.createFallback();
    }

    @Override
    public BaseRecord getRecord() {
        return this.createDescriptor();
    }

    @Override
    public ModelObject getModelObject() {
        return this.createDescriptor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.createFallback();
    }

    @Override
    public Object clone() {
        return this.createDescriptor();
    }
}
