package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of channel tracks: a container node whose objects {@link ChannelTrack#create()} makes.
 * Its stored values (the name and the track type of {@link ContainerNodeConstants}) are kept in
 * the track and written by its save; its relationships are the track's mixer, its channel strip,
 * its device chain and its timeline (the arrangement with its clips), which the track owns and
 * writes with itself.
 */
public final class ChannelTrackType extends ObjectType2 {
    public static final ChannelTrackType INSTANCE = new ChannelTrackType();

    /** The track's channel strip, the mixer it makes itself (Target2.initBase). */
    final ObjectParameter mixer = new ObjectParameter("mixer", 97160, this, TrackMixerType.INSTANCE,
        ReferenceStrength.STRONG, "mixer", false, 0x100);

    /** The track's device chain, the one it makes itself (Target2.initBase), which holds its devices. */
    final ObjectParameter deviceChain = new ObjectParameter("device_chain", 98903, this,
        com.drarovan.flt.document.core.master.device.DeviceChainType.INSTANCE, ReferenceStrength.STRONG, "device_chain", false, 0x100);

    /** The track's timeline, its arrangement (Target2.initBase), which holds the track's clip timeline. */
    final ObjectParameter timeline = new ObjectParameter("timeline", 98510, this, TrackTimeline.INSTANCE,
        ReferenceStrength.STRONG, "timeline", false, 0x100);

    /** The track's automation lanes (Target2.getAutomationLanes), each for the value of its target id. */
    final ListSetting automationLanes = new ListSetting("automation_lanes", 98400, this, TrackAutomationLane.INSTANCE,
        ReferenceStrength.STRONG, "automation_lane", 0, null, 0x100);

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
        addProperty(deviceChain, members);
        addProperty(timeline, members);
        addProperty(automationLanes, members);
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
