package unnamed;

/**
 * The kind of the track groups: what a channel's get_parent_track_group and a scene's
 * get_track_group answer with, and the kind of the file preview's track group. It has no id of its
 * own, so it registers with id 0. It is the type of each group ({@link
 * DeviceEventSink}), a container node whose members are the lists of its main tracks and its
 * effect tracks and its master track, all written with the group.
 */
public class TrackGroupSource extends TrackOrTrackGroup2 {
    public static final TrackGroupSource INSTANCE = new TrackGroupSource();

    /** The same kind, under the name the object fields that hold a track group give it. */
    public static final TrackGroupSource DEFAULT_GROUP = INSTANCE;

    /** The group's master track, the channel track it makes itself (DeviceEventSink.create). */
    final ObjectParameter masterTrack = new ObjectParameter("master_track", 97164, this, ChannelTrackType.INSTANCE,
        ReferenceStrength.STRONG, "master_track", false, 0x100);

    private TrackGroupSource() {
        super("track_group", 0);
        setParent(ContainerNodeConstants.INSTANCE);
    }

    @Override
    public Class getInstanceClass() {
        return DeviceEventSink.class;
    }

    /**
     * The group's main tracks, the member a group holds its tracks in, its effect tracks and its
     * master track. The parent kind that declares the track list is set up first, so that the list
     * counts as declared.
     */
    @Override
    protected void collectMembers(final java.util.List list) {
        ContainerNodeConstants.INSTANCE.initialize();
        addProperty(ContainerNodeConstants.INSTANCE.itemKey(), list);
        addProperty(ContainerNodeConstants.INSTANCE.sendKey(), list);
        addProperty(masterTrack, list);
    }

    /** A new group, with its master track, as {@link DeviceEventSink#create()} makes it. */
    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance() {
        return DeviceEventSink.create();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject newInstance() {
        return allocateInstance();
    }

    /** The type of the action results that refer to a track group. */
    public ModelValueType getDefault() {
        return getReferenceType();
    }
}
