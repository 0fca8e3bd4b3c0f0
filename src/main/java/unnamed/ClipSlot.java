package unnamed;

public interface ClipSlot {
    Clip3 getClip();

    void setRecording(boolean flag);

    boolean isStopButton();

    void select(boolean flag);

    int getIndex();

    boolean isOwnedBy(ChannelTrack channelTrack);

    boolean isEmpty();

    Color getColor();

    void setClip(SlotContent content);
}
