package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

public interface ClipSlot extends LaunchSlot, SlotItemModel, Item3 {
    /** Identity token of a change of the clip a slot holds, as tracks hear of it. */
    Object CLIP = new Object();

    /** A new, empty clip launcher slot. */
    static ClipSlot create() {
        return DeviceSlot2.createSlot();
    }

    Clip3 getClip();

    /** The state of the clip the slot holds, as its lane listens to it, or null when the slot holds none that has one. */
    default ClipState getActiveClipState() {
        final Clip3 clip = getClip();
        return clip instanceof ClipState ? (ClipState) clip : null;
    }

    /** The automation mode setting that lanes on the slot's clip show. */
    PassThroughValue getModeSelector();

    void setRecording(boolean flag);

    /** Marks the slot as recording when it is the slot at the index, and as not recording else. */
    default void applyRecording(final int index) {
        setRecording(getIndex() == index);
    }

    /** Launches the slot's clip, or records into the empty slot, as the options say. */
    void launch(boolean flag, LaunchOptions options);

    /** Ends a launch held down, as the options say. */
    void release(LaunchOptions options);

    boolean isStopButton();

    void select(boolean flag);

    int getIndex();

    boolean isOwnedBy(ChannelTrack channelTrack);

    boolean isEmpty();

    Color getColor();

    void setClip(SlotContent content);

    /** The content pasted into the slot is the clip it holds. */
    @Override
    default void setContent(final SlotContent content) {
        setClip(content);
    }

    /** Where the slot's clip starts, in beats; an empty slot has no clip and no start (0). */
    default double getClipStart() {
        final Clip3 clip = getClip();
        return clip != null ? clip.getStart() : 0.0;
    }

    /** Where playback of the slot's clip starts, in beats; an empty slot has none (0). */
    default double getPlayStart() {
        final Clip3 clip = getClip();
        return clip != null ? clip.getPlayStart() : 0.0;
    }
}
