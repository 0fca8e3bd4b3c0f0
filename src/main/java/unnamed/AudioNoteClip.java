package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.ReferenceChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The concrete audio clip: a clip whose content is audio on a take lane, placed at a start with a
 * length, with fade-in and fade-out lengths in beats.
 */
public class AudioNoteClip extends BasicNoteClip implements ClipMarker, AudioClip2, SourceClip, GridConnector {
    /** The member id the audio events of the take lane are saved under; no type declares it. */
    private static final int AUDIO_EVENTS = 98532;

    private TakeLane takeLane;

    private TakeLane audioEvents;

    private double preRoll;

    private boolean transientClip;

    private boolean inLauncher;

    private ClipRef clipBounds;

    private AbstractEventLane eventList;

    private DoubleParameter param;

    private RegionDrawable regionDrawable;

    private boolean valid = true;

    private double level;

    private int key;

    private double pan;

    private double mix;

    private BooleanValueParameter stretchParameter;

    private DoubleValueParameter tempoParameter;

    private DoubleValueParameter beatsParameter;

    /** The regions asked to be drawn since the clip was last invalidated: {from beat, to beat, height, width}. */
    private final List<double[]> drawRequests = new ArrayList<>();

    protected AudioNoteClip() {
        super();
        setObjectType(AudioNoteClipEventType.INSTANCE);
    }

    /** A new detached audio clip starting at the given beat and lasting the given number of beats. */
    public static AudioNoteClip create(final double start, final double length) {
        final AudioNoteClip clip = new AudioNoteClip();
        clip.place(start, length);
        // The clip's takes lie in its take lane, below it (the channel of a new clip is set there).
        clip.setTakeLane(TakeLane.create(BeatUnit.BEATS));
        clip.adopt(clip.getTakeLane());
        // Its content lies below it too, as a note clip's does: the settings its timeline's hooks read (its
        // automation lanes, its loop), the composition of its takes, the engine events the engine plays it by.
        clip.setContent((AbstractNoteClip) clip.getContentSource());
        return clip;
    }

    @Override
    protected BasicNoteClip createSibling(final double start, final double length) {
        final AudioNoteClip copy = create(start, length);
        copy.setFadeInTime(this.getFadeIn());
        copy.setFadeOutTime(this.getFadeOut());
        copy.preRoll = this.preRoll;
        return copy;
    }

    @Override
    public LaneType commitPending() {
        return LaneType.AUDIO;
    }

    @Override
    public boolean isAudio() {
        return true;
    }

    /**
     * An exchange sets no length in an audio clip's content settings: the play start it is given is
     * the clip's own, as the exporter reads it (getPlayStart).
     */
    @Override
    public void setClipLength(final double playStart) {
        setPlayStart(playStart);
    }

    /** An audio clip's loop is its own (setLoopEnabled), not its content settings'. */
    @Override
    public boolean isLooping() {
        return isLooped();
    }

    @Override
    public boolean isNoteClip() {
        return false;
    }

    @Override
    public void invalidate() {
        this.valid = false;
        this.drawRequests.clear();
    }

    /** Whether the clip has been drawn since it was last invalidated. */
    public boolean isValid() {
        return this.valid;
    }

    @Override
    public boolean isTransient() {
        return this.transientClip;
    }

    public void setTransient(final boolean value) {
        this.transientClip = value;
    }

    @Override
    public boolean hasClipBounds() {
        return this.clipBounds != null;
    }

    @Override
    public boolean isInLauncher() {
        return this.inLauncher;
    }

    public void setInLauncher(final boolean value) {
        this.inLauncher = value;
    }

    @Override
    public TakeLane getTakeLane() {
        return this.takeLane;
    }

    public void setTakeLane(final TakeLane lane) {
        this.takeLane = lane;
    }

    @Override
    public double getLevel() {
        return this.level;
    }

    public void setLevel(final double level) {
        this.level = level;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    public void setKey(final int key) {
        this.key = key;
    }

    @Override
    public double getPan() {
        return this.pan;
    }

    public void setPan(final double pan) {
        this.pan = pan;
    }

    @Override
    public double getMix() {
        return this.mix;
    }

    public void setMix(final double mix) {
        this.mix = mix;
    }

    @Override
    public BooleanValueParameter getStretchParameter() {
        return this.stretchParameter;
    }

    public void setStretchParameter(final BooleanValueParameter parameter) {
        this.stretchParameter = parameter;
    }

    @Override
    public DoubleValueParameter getTempoParameter() {
        return this.tempoParameter;
    }

    public void setTempoParameter(final DoubleValueParameter parameter) {
        this.tempoParameter = parameter;
    }

    @Override
    public DoubleValueParameter getBeatsParameter() {
        return this.beatsParameter;
    }

    public void setBeatsParameter(final DoubleValueParameter parameter) {
        this.beatsParameter = parameter;
    }

    @Override
    public void flushTracking() {
        ReferenceChecker.markDirty(this);
    }

    /** The content its audio is read and added through: the composition of its takes, as a note timeline. */
    @Override
    public ClipContent getContentSource() {
        final InstrumentNoteClipContentTimeline content = InstrumentNoteClipContentTimeline.create();
        content.noteTimeline = getAudioEvents().getCompositionClip();
        return content;
    }

    @Override
    public TakeLane getAudioEvents() {
        return this.audioEvents != null ? this.audioEvents : this.takeLane;
    }

    /**
     * The stored values with the audio events of the clip's take lane (which no member of its type holds)
     * under a member of their own: for each, its sample file, time, length, duration, play start and warp mode.
     */
    @Override
    protected java.util.HashMap<Integer, Object> savedValues() {
        final java.util.HashMap<Integer, Object> values = super.savedValues();
        final ArrayList<Object[]> events = new ArrayList<>();
        final NoteAutomationLane lane = getAudioEvents().getCurrentTake();
        for (final Object item : lane != null ? lane.getItems() : List.of()) {
            final AudioEvent event = (AudioEvent) item;
            events.add(new Object[] {event.getSourceMedia().getFile(), event.getTime(), event.getLength(),
                event.getDuration(), event.getPlayStart(), event.getWarpMode()});
        }
        values.put(AUDIO_EVENTS, events);
        return values;
    }

    /** A clip read back has the audio events it was saved with in its take lane, made as an event's copy is. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        final Object saved = super.getMemberValue(AUDIO_EVENTS);
        setMemberValue(AUDIO_EVENTS, null);
        for (final Object[] values : saved != null ? (List<Object[]>) saved : List.<Object[]>of()) {
            final AudioEvent event = AudioEvent.createOnSource((Double) values[1], (Double) values[2],
                ValueCurve.fromFile(new com.drarovan.base.io.FileHandle((java.io.File) values[0])));
            event.setWarpMode((ParameterType) values[5]);
            event.setDuration((Double) values[3]);
            event.setPlayStart((Double) values[4]);
            getLaneHolder().getNoteLane(true).addEvent(event);
        }
    }

    @Override
    public void writeTo(final java.util.function.Supplier<?> value, final double value1, final double value2, final Envelope4 envelope4) {
        this.place(value1, value2 - value1);
    }

    @Override
    public double getFadeIn() {
        return AudioNoteClipEventType.INSTANCE.getFadeInParam().getDouble(this);
    }

    @Override
    public double getFadeOut() {
        return AudioNoteClipEventType.INSTANCE.getFadeOutParam().getDouble(this);
    }

    /** The fade-in takes the length, within what the clip's length leaves beside its fade-out; an undo sets it back. */
    @Override
    public void setFadeInTime(final double beats) {
        setFade(AudioNoteClipEventType.INSTANCE.getFadeInParam(), Math.max(0.0, Math.min(beats, this.getLength() - this.getFadeOut())));
    }

    @Override
    public void setFadeOutTime(final double beats) {
        setFade(AudioNoteClipEventType.INSTANCE.getFadeOutParam(), Math.max(0.0, Math.min(beats, this.getLength() - this.getFadeIn())));
    }

    private void setFade(final DoubleSetting2 member, final double beats) {
        aboutToChange(member, beats);
        member.setDoubleRaw(this, beats);
    }

    @Override
    public double getPreRoll() {
        return this.preRoll;
    }

    public void setPreRoll(final double beats) {
        this.preRoll = beats;
    }

    @Override
    public void drawRange(final double beatLeft, final double beatRight, final int height, final int width, final float depth, final Object selectionState) {
        this.drawRequests.add(new double[] {Math.max(beatLeft, this.getStart()), Math.min(beatRight, this.getStart() + this.getLength()), height, width});
        this.valid = true;
    }

    @Override
    public void drawRangeBackground(final double beatLeft, final double beatRight, final int height, final int width, final float stencil) {
        this.drawRange(beatLeft, beatRight, height, width, stencil, null);
    }

    @Override
    public void paintEvents(final double start, final float state, final double[] x, final int[] beats, final int[] laneY, final Object selectionState) {
        for (int i = 0; i + 1 < x.length; i++) {
            this.drawRequests.add(new double[] {start + x[i], start + x[i + 1], i < laneY.length ? laneY[i] : 0, 0});
        }
        this.valid = true;
    }

    @Override
    public void paintEventBackground(final double start, final float state, final double[] x, final int[] beats, final int[] laneY) {
        this.paintEvents(start, state, x, beats, laneY, null);
    }

    /** The regions asked to be drawn since the clip was last invalidated. */
    public List<double[]> getDrawRequests() {
        return this.drawRequests;
    }

    @Override
    public ClipRef getClipBounds() {
        return this.clipBounds;
    }

    public void setClipBounds(final ClipRef bounds) {
        this.clipBounds = bounds;
    }

    @Override
    public AbstractEventLane getEventList() {
        return this.eventList;
    }

    public void setEventList(final AbstractEventLane lane) {
        this.eventList = lane;
    }

    /** The events of the clip's event list, in time order. */
    @Override
    public List getItems() {
        return this.eventList.getEvents();
    }

    @Override
    public DoubleParameter getParam() {
        return this.param;
    }

    public void setParam(final DoubleParameter parameter) {
        this.param = parameter;
    }

    @Override
    public RegionDrawable getRegionDrawable() {
        return this.regionDrawable;
    }

    public void setRegionDrawable(final RegionDrawable drawable) {
        this.regionDrawable = drawable;
    }
}
