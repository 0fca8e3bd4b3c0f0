package unnamed;

import java.util.List;
import java.util.stream.Stream;

/**
 * A clip as its track and clip documents handle it, in the arrangement or in a launcher slot:
 * its position, length, loop and tempo, owner track and layer, automation, colour, name, comment and
 * mute state, its slot reference and its play state.
 */
public interface Clip3 extends SlotContent {

    void attachAutomation(TimelineRefA targetClipAutomation, boolean flag);
    /** Attaches the clip automation to the clip, held as its automation of that parameter. */
    void attachAutomation(ClipAutomation automation, boolean flag);
    void clearSlotReference(int slotIndex);
    Clip3 duplicate();
    /** A copy of the clip whose content is visited as the policy says (a filtered copy leaves hidden content out). */
    Clip3 duplicate(com.drarovan.ramona.core.VisitPolicy policy);
    /** The copy a move to another project places: {@link #duplicate(com.drarovan.ramona.core.VisitPolicy)}. */
    default Object copy(final com.drarovan.ramona.core.VisitPolicy policy) {
        return duplicate(policy);
    }
    /** The clip as the policy visits it (a loaded clip file's clip, filtered): {@link #duplicate(com.drarovan.ramona.core.VisitPolicy)}. */
    default Clip3 getClip(final com.drarovan.ramona.core.VisitPolicy policy) {
        return duplicate(policy);
    }
    void fillGap(double gapStart, boolean extend, Object source, double previousEnd, int index, TimelineTrack2 track);
    Object getAncestor(Class type);
    ClipAutomationSet getAutomationSet();
    EngineEvents getClipData();
    String getComment();
    /** The items of the clip's content (its notes, audio events and the like). */
    Stream<ClipItem> getContentItems();
    /** Puts the clip in the activation state (a new clip starts in INITIAL). */
    void setActivationState(ActivationState state);
    /** Adapts the clip, taken from the source track, to the track it now goes to. */
    void adaptToTrack(ChannelTrack sourceTrack, ChannelTrack targetTrack, AdaptMode mode, boolean keepOrigin);
    double getDuration();
    double getEnd();
    /** Moves the clip's end to the time, its start staying (TimelineTrack2 trims a new clip to the next one). */
    void setEnd(double end);
    double getLength();
    double getOffset();
    ClipOwner getOwnerLayer();
    OwnerKey getOwnerTrack();
    EventTarget getParamContext();
    Object getParent();
    Project2 getProject();
    DoubleRangeValue getRange();
    SignatureSettings getSignatureSettings();
    double getStart();
    double getTempo();
    void setTempo(double tempo);
    /** The track holding the clip, as the type the caller reads it as. */
    <T> T getTrack();
    TrackType getTrackType();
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
    /** Takes a colour of the palette (the importer's form). */
    void setColor(Color2 color);
    void setComment(String comment);
    void setLoop(Object loopStart);
    void setMuted(boolean muted);
    void setName(TextValue name);
    void setTag(Object tag);
    void setValue(Object laneFlag);
    void stop(boolean immediately, boolean release);
    /** Starts the clip in its launcher slot: quantized or at once, in its alternate launch mode or not. */
    void launch(boolean quantized, boolean alternate);

    // What the launcher's clip operations (ClipLauncherOps) read and copy from one clip to another.
    /** True while the clip is being recorded or rendered, so that it can't be edited. */
    boolean isBusy();
    SettingsTarget getContent();
    /** The clip's content as its notes and automation (NoteClip2's and ClipMarker's form). */
    ClipContent getContentSource();
    /** The clip's notes, held in lanes by channel and key (InstrumentClip's form). */
    NoteStore getNoteStore();
    String getName();
    /** Takes the name of another clip, as the launcher's copies do (AbstractClip's form). */
    void setName(Object name);
    Color2 getColor();
    LaunchMode getLaunchMode();
    void setLaunchMode(LaunchMode mode);
    Object getQuantization();
    void setQuantization(Object quantization);
    FollowAction getFollowAction();
    void setFollowAction(FollowAction action);
    /** The action the clip takes after its follow action. */
    FollowAction getNextAction();
    void setNextAction(FollowAction action);
    ReleaseAction getReleaseAction();
    void setReleaseAction(ReleaseAction action);
    LoopMode getLoopMode();
    void setLoopMode(LoopMode mode);
    boolean getLoopEnabled();
    void setLoopEnabled(boolean enabled);
    /** Sets the clip's length (NoteClip2). */
    void setClipLength(double playStart);
    boolean getMute();
    void setMute(boolean mute);
    Object getTimeSignature();
    void setTimeSignature(Object signature);
    double getGain();
    void setGain(double gain);
    Object getShuffle();
    void setShuffle(Object shuffle);
    Object getAccent();
    void setAccent(Object accent);
    Object getSpread();
    void setSpread(Object spread);
    /** The loop start and length of the clip's content. */
    DoubleRangeValue getLoopRange();
    double getPlayStart();
    void setPlayStart(double start);
    void setLength(double length);
    /** The object of the given type that holds the clip (its launcher slot), or null. */
    Object getAdapter(Class<?> type);
    /** Points the clip's device and track references from one track at another. */
    void retarget(ChannelTrack from, ChannelTrack to, TrackMapping mapping, boolean live);

    // What a clip track (AbstractClipTrack) and a take lane (TakeLane) read of the clips they hold.
    /** True for a clip that holds content of its own, as its track's kind requires. */
    boolean hasContent();
    /** The marker the clip is placed at on its track. */
    BeatMarker getMarker();
    /** The clip's events from the given time on, looped where the last flag asks for it. */
    EventList getEvents(double start, double end, boolean looped);
}
