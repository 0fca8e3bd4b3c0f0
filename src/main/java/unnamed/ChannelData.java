/*
 * Holds the channel's parameters and display values in fields, one numeric id for each member.
 * Each setter writes its field and then calls fireChanged with that member's id. The paired
 * methods named Ref/ValueField add a ParameterValue to the id's listener list, and the methods
 * named RefAlt/ValueTarget remove it. Nothing that only reads a value notifies anyone. Listeners
 * therefore hear of a change only after the new value is already stored, so reading the getter
 * from inside eventOccurred gives the new value.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link ChannelProperties} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class ChannelData extends ClipTemplate {
    /**
     * Setters are the only code here that writes these fields; the getters return them as stored,
     * and a field is null until its setter runs.
     */
    BooleanParameter active;
    Color2 color;
    boolean colorMixed;
    String comment;
    NoteChannelParameter filterNoteChannel;
    boolean flag;
    String label;
    BooleanParameter mute;
    NoteChannelParameter overrideNoteChannel;
    DoubleParameter2 pan;
    BooleanParameter solo;
    String title;
    TrackReference trackReference;
    DoubleParameter2 volume;
    /**
     * The meter has no id: setMeter stores it without telling anyone, so a change of meter source
     * must be picked up by reading getMeter again.
     */
    MeterSource meter;

    public BooleanParameter getActive() {
        return active;
    }

    public Color2 getColor() {
        return color;
    }

    public String getComment() {
        return comment;
    }

    /**
     * This getter and the other getters that return ModelObject cast the stored parameter, so the
     * stored object must also be a ModelObject; null passes the cast and comes back as null.
     */
    public ModelObject getFilterNoteChannel() {
        return (ModelObject) filterNoteChannel;
    }

    public String getLabel() {
        return label;
    }

    public BooleanParameter getMute() {
        return mute;
    }

    public ModelObject getOverrideNoteChannel() {
        return (ModelObject) overrideNoteChannel;
    }

    public ModelObject getPan() {
        return (ModelObject) pan;
    }

    public BooleanParameter getSolo() {
        return solo;
    }

    public String getTitle() {
        return title;
    }

    public ModelObject getTrackReference() {
        return (ModelObject) trackReference;
    }

    public ModelObject getVolume() {
        return (ModelObject) volume;
    }

    public boolean isColorMixed() {
        return colorMixed;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * The listener and the setters must use the same id (5109 here), or the listener never hears
     * of the change.
     */
    public void setActiveRef(final ParameterValue value) {
        getValueListeners(5109).add(value);
    }

    public void setActiveRefAlt(final ParameterValue value) {
        getValueListeners(5109).remove(value);
    }

    /**
     * The Target setter takes the concrete parameter type. The Value setter takes the access
     * interface and casts it, so an access object of another class throws ClassCastException
     * before the field changes or anyone is told.
     */
    public void setActiveTarget(final BooleanParameter value) {
        active = value;
        fireChanged(5109);
    }

    public void setActiveValue(final BooleanParamAccess value) {
        active = (BooleanParameter) value;
        fireChanged(5109);
    }

    /**
     * Both colorMixed setters behave the same: they store the flag and notify listeners of 4368.
     */
    public void setColorMixedTarget(final boolean value) {
        colorMixed = value;
        fireChanged(4368);
    }

    public void setColorMixedValue(final boolean value) {
        colorMixed = value;
        fireChanged(4368);
    }

    public void setColorMixedValueField(final ParameterValue value) {
        getValueListeners(4368).add(value);
    }

    public void setColorMixedValueTarget(final ParameterValue value) {
        getValueListeners(4368).remove(value);
    }

    public void setColorTarget(final Color2 value) {
        color = value;
        fireChanged(4367);
    }

    public void setColorTargetRef(final ParameterValue value) {
        getValueListeners(4367).add(value);
    }

    public void setColorValue(final Color2 value) {
        color = value;
        fireChanged(4367);
    }

    public void setColorValueRef(final ParameterValue value) {
        getValueListeners(4367).remove(value);
    }

    public void setCommentTarget(final String value) {
        comment = value;
        fireChanged(13579);
    }

    public void setCommentValue(final String value) {
        comment = value;
        fireChanged(13579);
    }

    public void setCommentValueField(final ParameterValue value) {
        getValueListeners(13579).add(value);
    }

    public void setCommentValueTarget(final ParameterValue value) {
        getValueListeners(13579).remove(value);
    }

    public void setFilterNoteChannelRef(final ParameterValue value) {
        getValueListeners(9939).add(value);
    }

    public void setFilterNoteChannelRefAlt(final ParameterValue value) {
        getValueListeners(9939).remove(value);
    }

    public void setFilterNoteChannelTarget(final NoteChannelParameter value) {
        filterNoteChannel = value;
        fireChanged(9939);
    }

    public void setFilterNoteChannelValue(final NoteChannelParamAccess value) {
        filterNoteChannel = (NoteChannelParameter) value;
        fireChanged(9939);
    }

    /**
     * Flag and label each have only a Target setter.
     */
    public void setFlagTarget(final boolean value) {
        flag = value;
        fireChanged(4807);
    }

    public void setFlagValueField(final ParameterValue value) {
        getValueListeners(4807).add(value);
    }

    public void setFlagValueTarget(final ParameterValue value) {
        getValueListeners(4807).remove(value);
    }

    public void setLabelTarget(final String value) {
        label = value;
        fireChanged(3834);
    }

    public void setLabelValueField(final ParameterValue value) {
        getValueListeners(3834).add(value);
    }

    public void setLabelValueTarget(final ParameterValue value) {
        getValueListeners(3834).remove(value);
    }

    public void setMuteRef(final ParameterValue value) {
        getValueListeners(4371).add(value);
    }

    public void setMuteRefAlt(final ParameterValue value) {
        getValueListeners(4371).remove(value);
    }

    public void setMuteTarget(final BooleanParameter value) {
        mute = value;
        fireChanged(4371);
    }

    /**
     * Example: setMuteRef(v) adds v under 4371; setMuteValue(p) stores p, then fireChanged(4371)
     * calls v.eventOccurred(this), and getMuteValue() inside that call already returns p. After
     * setMuteRefAlt(v), v is no longer told.
     */
    public void setMuteValue(final BooleanParamAccess value) {
        mute = (BooleanParameter) value;
        fireChanged(4371);
    }

    /** The mute parameter, as setMuteValue stores it. */
    public BooleanParameter getMuteValue() {
        return mute;
    }

    public void setOverrideNoteChannelRef(final ParameterValue value) {
        getValueListeners(9940).add(value);
    }

    public void setOverrideNoteChannelRefAlt(final ParameterValue value) {
        getValueListeners(9940).remove(value);
    }

    public void setOverrideNoteChannelTarget(final NoteChannelParameter value) {
        overrideNoteChannel = value;
        fireChanged(9940);
    }

    public void setOverrideNoteChannelValue(final NoteChannelParamAccess value) {
        overrideNoteChannel = (NoteChannelParameter) value;
        fireChanged(9940);
    }

    public void setPanRef(final ParameterValue value) {
        getValueListeners(4370).add(value);
    }

    public void setPanRefAlt(final ParameterValue value) {
        getValueListeners(4370).remove(value);
    }

    public void setPanTarget(final DoubleParameter2 value) {
        pan = value;
        fireChanged(4370);
    }

    public void setPanValue(final DoubleParamAccess value) {
        pan = (DoubleParameter2) value;
        fireChanged(4370);
    }

    public void setSoloRef(final ParameterValue value) {
        getValueListeners(4372).add(value);
    }

    public void setSoloRefAlt(final ParameterValue value) {
        getValueListeners(4372).remove(value);
    }

    public void setSoloTarget(final BooleanParameter value) {
        solo = value;
        fireChanged(4372);
    }

    public void setSoloValue(final BooleanParamAccess value) {
        solo = (BooleanParameter) value;
        fireChanged(4372);
    }

    /** The source of the channel's levels that its meters read, as setMeter stores it. */
    public MeterSource getMeter() {
        return meter;
    }

    /**
     * Unlike the other setters this one fires nothing.
     */
    public void setMeter(final MeterSource meter) {
        this.meter = meter;
    }

    /** The channel's name (its title) as a value a label shows. */
    public ChannelNameValue getNameValue() {
        // A new ChannelNameValue is made on each call; it holds this object and reads the title
        // only when it is asked, so it follows later title changes.
        return new ChannelNameValue(this);
    }

    /** The solo parameter, as setSoloValue stores it. */
    public BooleanParameter getSoloValue() {
        return solo;
    }

    public void setTitleTarget(final String value) {
        title = value;
        fireChanged(4366);
    }

    public void setTitleValue(final String value) {
        title = value;
        fireChanged(4366);
    }

    public void setTitleValueField(final ParameterValue value) {
        getValueListeners(4366).add(value);
    }

    public void setTitleValueTarget(final ParameterValue value) {
        getValueListeners(4366).remove(value);
    }

    public void setVolumeRef(final ParameterValue value) {
        getValueListeners(4369).add(value);
    }

    public void setVolumeRefAlt(final ParameterValue value) {
        getValueListeners(4369).remove(value);
    }

    public void setVolumeTarget(final DoubleParameter2 value) {
        volume = value;
        fireChanged(4369);
    }

    public void setVolumeValue(final DoubleParamAccess value) {
        volume = (DoubleParameter2) value;
        fireChanged(4369);
    }

    /**
     * A second listener table keyed by the same ids, kept apart from the inherited
     * getValueListeners lists.
     */
    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // The list for an id is created on its first lookup. A CopyOnWriteArrayList lets
        // fireChanged iterate while a listener adds or removes entries, without
        // ConcurrentModificationException.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * This table is told first, then the inherited listeners. Only entries that are ParameterValue
     * are called here; other objects in the list are skipped.
     */
    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // Every listener receives this ChannelData as the event, not the new value, so it must
        // read the value back through the getter.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

    /** The children of the channel data, unfiltered (see {@link ModelObject#getChildren(String)}). */
    public List getChildren() {
        // Passing null asks the inherited getChildren(String) for the children without a filter.
        return getChildren(null);
    }

    /** The child at the index, in the order of {@link #getChildren()}. */
    public Object getStateAt(final int n) {
        // The index is checked only by List.get, so a value below zero or at or past the size
        // throws IndexOutOfBoundsException.
        return getChildren().get(n);
    }
}
