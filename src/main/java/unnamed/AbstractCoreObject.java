/*
 * Base for a hardware component that takes its descriptors from one shared type and hands out
 * copies of itself. Each descriptor-style getter returns the CoreComponentType singleton. Each
 * as-prefixed method and clone instead return the result of copyComponent, which passes this
 * object through a new DuplicationSession. Subclasses get these views without writing any code of
 * their own.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractCoreObject extends HardwareComponent implements CoreComponentContract {
    protected AbstractCoreObject() {
        super();
    }

    /**
     * Final and empty, so subclasses cannot hook in at this point.
     */
    protected final void onStart() {}
    /**
     * Each call opens its own session, so two calls share no duplication state.
     */
    public CoreComponent copyComponent() { return (CoreComponent)(new DuplicationSession()).duplicate((CoreComponent) this); }
    public CoreComponentType getComponentType() { return CoreComponentType.INSTANCE; }

    /**
     * This and the other descriptor getters below all return the same CoreComponentType instance.
     */
    @Override
    public ItemDescriptor getDescriptor() {
        return this.getComponentType();
    }

    /**
     * This and the other as-methods return a duplicate made through copyComponent, not this
     * object.
     */
    @Override
    public Res asResource() {
        return this.copyComponent();
    }

    @Override
    public ComponentKind getComponentKind() {
        return getComponentType();
    }

    @Override
    public HardwareComponent asComponent() {
        return copyComponent();
    }

    @Override
    public ContinuousHardwareControlSection getControlSectionFormat() {
        return getComponentType();
    }

    @Override
    public HardwareSurface asSurface() {
        return copyComponent();
    }

    @Override
    public Section getSectionSpec() {
        return getComponentType();
    }

    @Override
    public HardwareProxy asHardwareProxy() {
        return copyComponent();
    }

    @Override
    public HardwareSectionType getLayout() {
        return getComponentType();
    }

    @Override
    public HardwareSection asHolder() {
        return copyComponent();
    }

    @Override
    public ModelObject asDataHolder() {
        return copyComponent();
    }

    @Override
    public ItemFactory getRegistry() {
        return getComponentType();
    }

    /**
     * Delegates to copyComponent rather than super.clone, so it does not rely on Object's
     * field-by-field clone.
     */
    @Override
    public Object clone() {
        return this.copyComponent();
    }
}
