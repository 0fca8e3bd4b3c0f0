package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the model objects that wrap a component while it is built: the builder binds the track
 * that owns the component, sets the component up and completes it; only then is there a component.
 */
public abstract class WrapperBase extends DataSourceObject {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res getResource();

    public abstract DescriptorType getDescriptorType();

    public abstract WrapperBase getWrapperBase();

    public abstract ValueHolder getValueHolder();

    public abstract DataSourceObject getDataSource();

    public abstract ModelObject getOwnedResource();

    public abstract ItemFactory getOwned();

    private ChannelTrack ownerTrack;

    private boolean completed;

    /** The track that owns the component being built. */
    protected void bindOwner(final ChannelTrack track) {
        assert Checks.check(track != null);
        this.ownerTrack = track;
    }

    /** Ends the build; the component needs its owner track. */
    public void complete() {
        assert Checks.check(ownerTrack != null);
        completed = true;
    }

    /** True once the component is built: it has its owner track and the build is complete. */
    public boolean getComponent() {
        return completed && ownerTrack != null;
    }
}
