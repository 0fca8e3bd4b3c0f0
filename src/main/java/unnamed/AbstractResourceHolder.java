/*
 * Adapts a subclass's single PrimaryResource and an optional settings object to the ResourceBase
 * and ViewMarker2 getters. getResource, getSource, getHandle, getObject and clone all return
 * getPrimaryResource(), while getDescriptor, getSettings, getSpec and getFactory all return
 * getPlaceholder().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractResourceHolder implements ResourceBase, ViewMarker2 {
    protected AbstractResourceHolder() {
    }

    protected final void initBase() {
    }

    public abstract PrimaryResource getPrimaryResource();

    /**
     * Throws IllegalStateException unless a subclass overrides it, so by default the four getters
     * that return it throw as well.
     */
    public ContinuousHardwareValueMatcherSettings getPlaceholder() {
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getPlaceholder();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return this.getPrimaryResource();
    }

    @Override
    public BaseSettings getSettings() {
        return this.getPlaceholder();
    }

    @Override
    public ResourceBase getSource() {
        return this.getPrimaryResource();
    }

    @Override
    public ResourceSpec getSpec() {
        return this.getPlaceholder();
    }

    @Override
    public ResourceHandle getHandle() {
        return this.getPrimaryResource();
    }

    @Override
    public ModelObject getObject() {
        return this.getPrimaryResource();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getPlaceholder();
    }

    /**
     * Returns the primary resource itself rather than a new copy, and never calls Object.clone.
     */
    @Override
    public Object clone() {
        return this.getPrimaryResource();
    }
}
