package unnamed;

/**
 * Told when the object is placed under a channel track and when it is taken away from one.
 */
public interface ParentListener {
    void onParentAdded(ChannelTrack parent);
    void onParentRemoved(ChannelTrack oldParent);
}
