/*
 * Abstract base whose copy operations all duplicate this object through a fresh DuplicationSession
 * via copy. Its type and descriptor getters all return the LocalEngineDeactivated singleton
 * through getDefaultState.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseEntity extends SimpleObject implements LocalEngineDeactivatedModel {

    protected BaseEntity() {
    }

    protected final void initDefaults() {
    }

    /**
     * The casts require the runtime object to be a LocalEngineDeactivatedValue; any other subclass
     * instance throws ClassCastException.
     */
    public LocalEngineDeactivatedValue copy() {
        return (LocalEngineDeactivatedValue) new DuplicationSession().duplicate((LocalEngineDeactivatedValue) this);
    }

    /**
     * Every descriptor getter in this class returns this result, so overriding it changes all of
     * them.
     */
    public LocalEngineDeactivated getDefaultState() {
        return LocalEngineDeactivated.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultState();
    }

    @Override
    public Res copyRes() {
        return this.copy();
    }

    @Override
    public SimpleObjectType getSimpleObjectType() {
        return getDefaultState();
    }

    @Override
    public SimpleObject copySimpleObject() {
        return this.copy();
    }

    @Override
    public SimpleObjectTypeBase getSimpleObjectTypeBase() {
        return getDefaultState();
    }

    @Override
    public SimpleObjectBase copySimpleObjectBase() {
        return this.copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copy();
    }

    @Override
    public ModelObjectType getModelType() {
        return getDefaultState();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
