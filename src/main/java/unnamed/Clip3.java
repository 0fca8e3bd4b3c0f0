package unnamed;

import java.util.List;

/**
 * A clip as its track and clip documents handle it, in the arrangement or in a launcher slot:
 * its position, length, loop and tempo, owner track and layer, automation, colour, name, comment and
 * mute state, its slot reference and its play state.
 */
public interface Clip3 {

    void attachAutomation(TimelineRefA targetClipAutomation, boolean flag);
    void clearSlotReference(int slotIndex);
    Clip3 duplicate();
    void fillGap(double gapStart, boolean extend, Object source, double previousEnd, int index, TimelineTrack2 track);
    Object getAncestor(Class type);
    ClipAutomationSet getAutomationSet();
    EngineEvents getClipData();
    String getComment();
    List getContentItems();
    double getDuration();
    double getEnd();
    double getLength();
    double getOffset();
    ClipOwner getOwnerLayer();
    OwnerKey getOwnerTrack();
    EventTarget getParamContext();
    Object getParent();
    Project2 getProject();
    DoubleRangeValue getRange();
    Object getSignatureSettings();
    double getStart();
    double getTempo();
    ChannelTrack getTrack();
    TrackType getTrackType();
    TrackType getType();
    boolean hasAutomationFor(AutomatableParameter parameter);
    boolean isAudio();
    boolean isColorValid();
    boolean isDetached();
    boolean isLooped();
    boolean isMuted();
    boolean isNoteClip();
    boolean isOwnedBy(ChannelTrack track);
    boolean isOwnedBy(TimelineTrack2 track);
    void refreshActivation();
    void refreshName();
    void set(Color2 color);
    void set(Object startOffset);
    void setColor(ColorValue colorValue);
    void setComment(String comment);
    void setLoop(Object loopStart);
    void setMuted(boolean muted);
    void setName(TextValue name);
    void setTag(Object tag);
    void setValue(Object laneFlag);
    void stop(boolean immediately, boolean release);
}
