package unnamed;

import com.drarovan.flt.document.core.iface.ScriptObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.ReadOptions;

import java.util.HashMap;
import java.util.List;

/**
 * The mixer channel of a track: its volume, pan and mute parameters, its solo state, its sends and
 * how its input channels are used (mono or stereo). The DAWproject exporter reads the channel
 * through it and the importer writes it; the importer only updates sends that already exist.
 * It is the track's mixer, the child scripts reach by the name "MIXER", and a model object of
 * its own ({@link TrackMixerType}): the track holds it under its "mixer" member and writes it with
 * itself, the level of its volume, its pan and its solo state as its stored values.
 */
public class ChannelStrip extends ModelObject implements ScriptObject, SlotBase, ChannelModule {
    private final ModulatableValueAtom volume;
    private final ModulatableValueAtom pan;
    private final ModulatableValueAtom mute;
    /**
     * The track's send slots, in send order. Kept as given, so sends the track adds or removes later
     * show here too.
     */
    private final List<SendSlot> sends;
    private ChannelMode channelMode = ChannelMode.STEREO;
    private int column;
    private int width;
    /** The track's volume and pan parameters that drive the strip, as bound by the track. */
    private VolumeParameter volumeControl;
    private PanParameter panControl;

    public ChannelStrip(final ModulatableValueAtom volume, final ModulatableValueAtom pan,
            final ModulatableValueAtom mute, final List<SendSlot> sends) {
        this.volume = volume;
        this.pan = pan;
        this.mute = mute;
        this.sends = sends;
        setObjectType(TrackMixerType.INSTANCE);
    }

    /**
     * A strip for the device in the slot: the parameters and sends of the channel strip of the track
     * that holds the slot's content.
     */
    public static ChannelStrip create(final DeviceSlot slot) {
        final TrackBase track = slot.getContent().findAncestor(TrackBase.class);
        final ChannelStrip strip = track.getChannelStrip();
        return new ChannelStrip(strip.getVolume(), strip.getPan(), strip.getMute(), strip.getSendSlots());
    }

    public ModulatableValueAtom getVolume() {
        return volume;
    }

    public ModulatableValueAtom getPan() {
        return pan;
    }

    public ModulatableValueAtom getMute() {
        return mute;
    }

    public ModulatableValueAtom getVolumeParam() {
        return getVolume();
    }

    public ModulatableValueAtom getPanParam() {
        return getPan();
    }

    public ModulatableValueAtom getMuteParam() {
        return getMute();
    }

    public boolean getSolo() {
        return TrackMixerType.INSTANCE.solo.getBoolean(this);
    }

    /**
     * Solos the strip, or unsolos it, as one undo step: the change is told first to the change
     * listeners of the objects the strip lies in (an undo history among them), then as its own
     * members' changes are told.
     */
    public void setSolo(final boolean solo) {
        recordChange("Solo", "Solo");
        TrackMixerType.INSTANCE.solo.setBooleanInTree(this, solo);
        commitChanges();
    }

    /** The stored values with the levels and ids of the strip's volume and pan, which its atoms keep. */
    @Override
    protected HashMap<Integer, Object> savedValues() {
        final HashMap<Integer, Object> values = super.savedValues();
        values.put(TrackMixerType.INSTANCE.volume.getId(), volume.getValue());
        values.put(TrackMixerType.INSTANCE.pan.getId(), pan.getValue());
        values.put(TrackMixerType.INSTANCE.volumeId.getId(), volume.getId());
        values.put(TrackMixerType.INSTANCE.panId.getId(), pan.getId());
        return values;
    }

    /** A strip read back sets its volume and pan to the saved levels, under their saved ids (the track's automation names them so). */
    @Override
    public void finishRead(final ReadOptions options) {
        super.finishRead(options);
        volume.setValue(TrackMixerType.INSTANCE.volume.getDouble(this));
        pan.setValue(TrackMixerType.INSTANCE.pan.getDouble(this));
        if (getMemberValue(TrackMixerType.INSTANCE.volumeId.getId()) != null) {
            restoreId(volume, (Integer) getMemberValue(TrackMixerType.INSTANCE.volumeId.getId()));
            restoreId(pan, (Integer) getMemberValue(TrackMixerType.INSTANCE.panId.getId()));
        }
    }

    /** A copy takes the original's solo state and the levels of its volume and pan. */
    @Override
    public void copyFrom(final ModelObject original) {
        super.copyFrom(original);
        volume.setValue(((ChannelStrip) original).volume.getValue());
        pan.setValue(((ChannelStrip) original).pan.getValue());
    }

    public int getSendCount() {
        return sends.size();
    }

    public SendSlot getSend(final int index) {
        return sends.get(index);
    }

    /** The send at the index, as the extension API's mixer wraps it. */
    public Res getSendModule(final int index) {
        return (Res) getSend(index);
    }

    public List<SendSlot> getSendSlots() {
        return sends;
    }

    /** The track's send slots, in send order: {@link #getSendSlots()}. */
    public List<SendSlot> getSends() {
        return getSendSlots();
    }

    /** Binds the track's volume parameter to the strip; it becomes the strip's volume control. */
    public void bindVolume(final VolumeParameter parameter) {
        this.volumeControl = parameter;
    }

    /** Binds the track's pan parameter to the strip. */
    public void bindPan(final PanParameter parameter) {
        this.panControl = parameter;
    }

    /** The volume parameter bound to the strip, the control automation falls back to. */
    public MixerControl getVolumeControl() {
        return volumeControl;
    }

    public ChannelMode getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(final ChannelMode channelMode) {
        this.channelMode = channelMode;
    }

    /**
     * Places the strip in the track's column of the signal graph layout, as wide as the track.
     */
    public void layout(final SignalGraph graph, final int startX, final int width) {
        this.column = startX;
        this.width = width;
    }

    public int getColumn() {
        return column;
    }

    public int getWidth() {
        return width;
    }

    /** The route the strip's channel lies in: the nearest route above its volume parameter, or null. */
    public Route getRoute() {
        return volume.findAncestor(Route.class);
    }
}
