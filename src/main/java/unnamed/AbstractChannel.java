/*
 * Maps a channel onto the views its interfaces ask for. The descriptor, engine-descriptor and
 * factory views all return requireChannel(). The resource, base, model-object and clone views all
 * return getSession().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractChannel extends AbstractBase implements ListenerBase {

    protected AbstractChannel() {
    }

    protected final void clearState() {
    }

    public abstract ChannelModel getSession();

    /**
     * Always throws IllegalStateException in this class. getDescriptor, getEngineDescriptor and
     * getFactory return its result, so they throw too unless a subclass overrides this method.
     */
    public ChannelInfo requireChannel() {
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return requireChannel();
    }

    @Override
    public Res getResource() {
        return getSession();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor() {
        return requireChannel();
    }

    @Override
    public AbstractBase asBase() {
        return getSession();
    }

    @Override
    public ModelObject asModelObject() {
        return getSession();
    }

    @Override
    public ItemFactory getFactory() {
        return requireChannel();
    }

    @Override
    public Object clone() {
        return getSession();
    }
}
