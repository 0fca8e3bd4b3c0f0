package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of channel tracks: a container node whose objects {@link ChannelTrack#create()} makes.
 * Its stored values (the name and the track type of {@link ContainerNodeConstants}) are kept in
 * the track and written by its save; its one relationship is the track's mixer, its channel strip,
 * which the track owns and writes with itself.
 */
public final class ChannelTrackType extends ObjectType2 {
    public static final ChannelTrackType INSTANCE = new ChannelTrackType();

    /** The track's channel strip, the mixer it makes itself (Target2.initBase). */
    final ObjectParameter mixer = new ObjectParameter("mixer", 97160, this, TrackMixerType.INSTANCE,
        ReferenceStrength.STRONG, "mixer", false, 0x100);

    private ChannelTrackType() {
        super("track", 10);
        setParent(ContainerNodeConstants.INSTANCE);
        initialize();
    }

    @Override
    public Class getJavaClass() {
        return ChannelTrack.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
        addProperty(mixer, members);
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
