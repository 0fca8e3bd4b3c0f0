package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of channel tracks: a container node whose objects {@link ChannelTrack#create()} makes.
 * Its stored values (the name and the track type of {@link ContainerNodeConstants}) are kept in
 * the track and written by its save; it declares no relationships of its own.
 */
public final class ChannelTrackType extends ObjectType2 {
    public static final ChannelTrackType INSTANCE = new ChannelTrackType();

    private ChannelTrackType() {
        super("track", 10);
        setParent(ContainerNodeConstants.INSTANCE);
    }

    @Override
    public Class getJavaClass() {
        return ChannelTrack.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }

    @Override
    protected ModelObject allocateInstance() {
        return ChannelTrack.create();
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
