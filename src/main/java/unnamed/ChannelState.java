/*
 * Holds a channel's settings in plain fields and tells per-field observer lists whenever a setter
 * actually changes a value. Each setter compares the new value with the stored one (by value for
 * primitives, by Objects.equals for objects), stores it, then hands the value to a snapshot of
 * that field's observers. The change* methods and the ActiveFlag wrapper all route through these
 * setters. Subclasses supply the readiness, node, index, display settings, linkage and the select,
 * solo and send actions, while the device-chain signal fires without any stored value.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The state of a channel that {@link ChannelSchema} describes: its latencies, note channels, UUID,
 * titles, comment, colors and active flag, each told to its observers when set, and its display
 * settings by name. {@link ChannelSchema} reads and writes the fields by member id; as the entry of
 * a {@link ComponentType} (the schema's base) the channel is a node of the device graph.
 */
public abstract class ChannelState extends Bounded implements ChannelStateBase, TimelineHandle {
    /**
     * Package-private so code in this package can read and write these fields directly; a direct
     * write skips the change check and the observers, since only the setters call fire.
     */
    int compensationLatencyInSamples;
    int processingLatencyInSamplesForDisplay;
    /**
     * Stored as a byte: the setters truncate the int they receive, and the getter widens it back
     * with sign extension, so a stored 255 reads back as -1.
     */
    byte filterNoteChannel;
    byte overrideNoteChannel;
    UUID uuid;
    String title;
    String displayedTitle;
    String comment;
    Color2 color;
    Color2 displayColor;
    boolean active;
    boolean shouldUseParentColor;
    /**
     * Raw map from display name to display settings; findDisplaySettings casts what it finds to
     * ModelObject.
     */
    Map displaySettingsMap = new HashMap();
    /**
     * One list per observable field; add allows duplicates, so an observer added twice is told
     * twice, and remove drops only its first occurrence.
     */
    private final List<ParameterValue> compensationLatencyInSamplesObservers = new ArrayList<>();
    private final List<ParameterValue> processingLatencyInSamplesForDisplayObservers = new ArrayList<>();
    private final List<ParameterValue> filterNoteChannelObservers = new ArrayList<>();
    private final List<ParameterValue> overrideNoteChannelObservers = new ArrayList<>();
    private final List<ParameterValue> uuidObservers = new ArrayList<>();
    private final List<ParameterValue> titleObservers = new ArrayList<>();
    private final List<ParameterValue> displayedTitleObservers = new ArrayList<>();
    private final List<ParameterValue> commentObservers = new ArrayList<>();
    private final List<ParameterValue> colorObservers = new ArrayList<>();
    private final List<ParameterValue> displayColorObservers = new ArrayList<>();
    private final List<ParameterValue> activeObservers = new ArrayList<>();
    private final List<ParameterValue> shouldUseParentColorObservers = new ArrayList<>();
    private final List<ParameterValue> visibleDeviceChainChangedObservers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static void fire(final List<ParameterValue> observers, final Object value) {
        // Iterates over a copy so an observer may add or remove observers, itself included, during
        // notification without a ConcurrentModificationException; observers run synchronously in
        // list order.
        for (final ParameterValue observer : new ArrayList<>(observers)) {
            observer.eventOccurred(value);
        }
    }

    public abstract boolean isReady();

    public abstract Object getNode();

    public abstract int getIndex();

    public int getCompensationLatencyInSamples() {
        return compensationLatencyInSamples;
    }

    public void setCompensationLatencyInSamples(final int value) {
        // Fires only on a real change: setting 480 when 480 is stored does nothing. The field is
        // assigned before fire so an observer that calls the getter already sees the new value.
        if (this.compensationLatencyInSamples != value) {
            this.compensationLatencyInSamples = value;
            fire(compensationLatencyInSamplesObservers, value);
        }
    }

    /**
     * Delegates to the setter, so the same no-change rule and notification apply.
     */
    public void changeCompensationLatencyInSamples(final int value) {
        setCompensationLatencyInSamples(value);
    }

    /**
     * Observers are kept per field, so one added here hears only compensation latency changes.
     */
    public void addCompensationLatencyInSamplesObserver(final ParameterValue observer) {
        compensationLatencyInSamplesObservers.add(observer);
    }

    public void removeCompensationLatencyInSamplesObserver(final ParameterValue observer) {
        compensationLatencyInSamplesObservers.remove(observer);
    }

    public int getProcessingLatencyInSamplesForDisplay() {
        return processingLatencyInSamplesForDisplay;
    }

    /**
     * Same change rule as the compensation latency: going from 0 to 64 fires 64, and setting 64
     * again fires nothing.
     */
    public void setProcessingLatencyInSamplesForDisplay(final int value) {
        if (this.processingLatencyInSamplesForDisplay != value) {
            this.processingLatencyInSamplesForDisplay = value;
            fire(processingLatencyInSamplesForDisplayObservers, value);
        }
    }

    public void changeProcessingLatencyInSamplesForDisplay(final int value) {
        setProcessingLatencyInSamplesForDisplay(value);
    }

    public void addProcessingLatencyInSamplesForDisplayObserver(final ParameterValue observer) {
        processingLatencyInSamplesForDisplayObservers.add(observer);
    }

    public void removeProcessingLatencyInSamplesForDisplayObserver(final ParameterValue observer) {
        processingLatencyInSamplesForDisplayObservers.remove(observer);
    }

    public int getFilterNoteChannel() {
        return filterNoteChannel;
    }

    public void setFilterNoteChannel(final int value) {
        // Compares after truncation to a byte, so values equal modulo 256 count as unchanged: with
        // 0 stored, setting 256 fires nothing, and setting 300 stores 44.
        if (this.filterNoteChannel != (byte) value) {
            this.filterNoteChannel = (byte) value;
            fire(filterNoteChannelObservers, value);
        }
    }

    public void changeFilterNoteChannel(final int value) {
        setFilterNoteChannel(value);
    }

    public void addFilterNoteChannelObserver(final ParameterValue observer) {
        filterNoteChannelObservers.add(observer);
    }

    public void removeFilterNoteChannelObserver(final ParameterValue observer) {
        filterNoteChannelObservers.remove(observer);
    }

    public int getOverrideNoteChannel() {
        return overrideNoteChannel;
    }

    public void setOverrideNoteChannel(final int value) {
        // Same byte truncation rule as setFilterNoteChannel.
        if (this.overrideNoteChannel != (byte) value) {
            this.overrideNoteChannel = (byte) value;
            fire(overrideNoteChannelObservers, value);
        }
    }

    public void changeOverrideNoteChannel(final int value) {
        setOverrideNoteChannel(value);
    }

    public void addOverrideNoteChannelObserver(final ParameterValue observer) {
        overrideNoteChannelObservers.add(observer);
    }

    public void removeOverrideNoteChannelObserver(final ParameterValue observer) {
        overrideNoteChannelObservers.remove(observer);
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(final UUID value) {
        // Objects.equals handles null on either side: setting null over null fires nothing, and an
        // equal but distinct UUID is not stored, so the old instance stays.
        if (!java.util.Objects.equals(this.uuid, value)) {
            this.uuid = value;
            fire(uuidObservers, value);
        }
    }

    public void changeUuid(final UUID value) {
        setUuid(value);
    }

    public void addUuidObserver(final ParameterValue observer) {
        uuidObservers.add(observer);
    }

    public void removeUuidObserver(final ParameterValue observer) {
        uuidObservers.remove(observer);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String value) {
        // A title equal to the stored one but held in another String object neither fires nor
        // replaces the stored instance.
        if (!java.util.Objects.equals(this.title, value)) {
            this.title = value;
            fire(titleObservers, value);
        }
    }

    public void changeTitle(final String value) {
        setTitle(value);
    }

    public void addTitleObserver(final ParameterValue observer) {
        titleObservers.add(observer);
    }

    public void removeTitleObserver(final ParameterValue observer) {
        titleObservers.remove(observer);
    }

    public String getDisplayedTitle() {
        return displayedTitle;
    }

    public void setDisplayedTitle(final String value) {
        // Same null-safe equality rule as setUuid.
        if (!java.util.Objects.equals(this.displayedTitle, value)) {
            this.displayedTitle = value;
            fire(displayedTitleObservers, value);
        }
    }

    public void addDisplayedTitleObserver(final ParameterValue observer) {
        displayedTitleObservers.add(observer);
    }

    public void removeDisplayedTitleObserver(final ParameterValue observer) {
        displayedTitleObservers.remove(observer);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(final String value) {
        if (!java.util.Objects.equals(this.comment, value)) {
            this.comment = value;
            fire(commentObservers, value);
        }
    }

    public void changeComment(final String value) {
        setComment(value);
    }

    public void addCommentObserver(final ParameterValue observer) {
        commentObservers.add(observer);
    }

    public void removeCommentObserver(final ParameterValue observer) {
        commentObservers.remove(observer);
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 value) {
        // Relies on Color2's equals: two equal colors count as no change.
        if (!java.util.Objects.equals(this.color, value)) {
            this.color = value;
            fire(colorObservers, value);
        }
    }

    public void changeColor(final Color2 value) {
        setColor(value);
    }

    public void addColorObserver(final ParameterValue observer) {
        colorObservers.add(observer);
    }

    public void removeColorObserver(final ParameterValue observer) {
        colorObservers.remove(observer);
    }

    public Color2 getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(final Color2 value) {
        if (!java.util.Objects.equals(this.displayColor, value)) {
            this.displayColor = value;
            fire(displayColorObservers, value);
        }
    }

    public void addDisplayColorObserver(final ParameterValue observer) {
        displayColorObservers.add(observer);
    }

    public void removeDisplayColorObserver(final ParameterValue observer) {
        displayColorObservers.remove(observer);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Protected, so outside callers change the flag through changeActive or ActiveFlag.set, which
     * both end here.
     */
    protected void setActive(final boolean value) {
        if (this.active != value) {
            this.active = value;
            fire(activeObservers, value);
        }
    }

    public void changeActive(final boolean value) {
        setActive(value);
    }

    public void addActiveObserver(final ParameterValue observer) {
        activeObservers.add(observer);
    }

    public void removeActiveObserver(final ParameterValue observer) {
        activeObservers.remove(observer);
    }

    /** The channel whose state this is: the state itself (a group gives its master channel). */
    public ChannelState getStateChannel() {
        return this;
    }

    /** The channel's enabled flag: its active flag, read and changed through this state. */
    public ActiveFlag getEnabledFlag() {
        // Returns a fresh wrapper each call; it keeps no state of its own and reads and writes
        // this state's active flag, so any two instances behave the same.
        return new ActiveFlag();
    }

    /** The enabled flag of a channel, over the state's active flag. */
    public final class ActiveFlag {
        public boolean isSet() {
            return isActive();
        }

        public void set(final boolean value) {
            // Goes through changeActive, so the change check and the active observers apply as for
            // any other setter.
            changeActive(value);
        }
    }

    public boolean getShouldUseParentColor() {
        return shouldUseParentColor;
    }

    public void setShouldUseParentColor(final boolean value) {
        // Same primitive change rule as setActive: fires only when the flag flips.
        if (this.shouldUseParentColor != value) {
            this.shouldUseParentColor = value;
            fire(shouldUseParentColorObservers, value);
        }
    }

    public void addShouldUseParentColorObserver(final ParameterValue observer) {
        shouldUseParentColorObservers.add(observer);
    }

    public void removeShouldUseParentColorObserver(final ParameterValue observer) {
        shouldUseParentColorObservers.remove(observer);
    }

    /**
     * The display settings kept for the given display name, or null.
     */
    public ModelObject findDisplaySettings(final String name) {
        // Null when the name has no entry; a stored value that is not a ModelObject makes the cast
        // throw ClassCastException.
        return (ModelObject) displaySettingsMap.get(name);
    }

    /** The display settings (a track group's are its TrackGroupDisplaySettings). */
    public abstract Object getDisplaySettings();

    public abstract ModelObject getLinkedObject();

    public abstract Object getParentTrackGroup();

    public abstract void select();

    public abstract void toggleSolo();

    public abstract void toggleSoloExclusive();

    public abstract void enableAllSends(boolean enable);

    /**
     * Tells the observers that the visible device chain changed to the given view.
     */
    public void setVisibleDeviceChainChangedSignal(final FilterDocumentView view) {
        // Unlike the field setters this keeps no value and does no change check, so every call
        // notifies, even with the same view or null.
        fire(visibleDeviceChainChangedObservers, view);
    }

    public void addVisibleDeviceChainChangedObserver(final ParameterValue observer) {
        visibleDeviceChainChangedObservers.add(observer);
    }

    public void removeVisibleDeviceChainChangedObserver(final ParameterValue observer) {
        visibleDeviceChainChangedObservers.remove(observer);
    }

    /** The descriptor of this channel, as the {@link ChannelSchema} it is described by. */
    public ChannelSchema asChannelSchema() {
        // Throws ClassCastException if the descriptor is not a ChannelSchema.
        return (ChannelSchema) getDescriptor();
    }

    /** A deep copy of this channel; see {@link #copyModelObject()}. */
    public ChannelState asChannelState() {
        // The cast throws ClassCastException when the copy is not a ChannelState.
        return (ChannelState) copyModelObject();
    }
}
