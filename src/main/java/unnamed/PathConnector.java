package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationInsertion;

/**
 * Receives connection and point events between document nodes, each stamped with a TimePosition.
 */
public interface PathConnector extends ParameterSetter, ClipSlotHolder, MuteableItem
{
    /**
     * Reports whether this connector currently takes part.
     */
    boolean isActive();

    /** Sets the clip's length in beats: its end moves so that it spans that many beats. */
    void setClipLength(double v);

    void connect(DocumentNode fromNode, double value, double fromPointValue,
            DocumentNode toNode, double toValue, double toPointValue, TimePosition time);

    void disconnect(DocumentNode fromNode, double value, double fromPointValue,
            DocumentNode toNode, double toValue, double toPointValue, TimePosition time);

    void connectCurved(DocumentNode fromNode, AutomationTypeRef automType, double fromPoint, double value,
            ConnectionParameter param, double value2, double fromPointValue2, TimePosition time);

    /**
     * Same as connectCurved, with an extra boolean flag passed through.
     */
    void connectCurvedWithFlag(DocumentNode fromNode, AutomationTypeRef automType, double value,
            double fromPointValue, ConnectionParameter param, double value2,
            double fromPointValue2, boolean flag, TimePosition time);

    void insertNamedPoint(String s, double value, int intValue,
            int fromPoint, double fromPointValue);

    /**
     * Same as insertNamedPoint, with the value given as a block and the change recorded in the envelope.
     */
    void insertNamedPoint(String s, double value, int intValue,
            int fromPoint, ValueBlock block, Envelope envelope);

    /**
     * Creates in the clip the automation of the given lane and kind, for a paste into the clip.
     */
    AutomationInsertion createAutomation(ValueHolder lane, AutomationTypeRef type, boolean flag);

    /** The clip's automation of the given lane and kind (null when it has none), as a paste looks it up. */
    default AutomationInsertion findPath(final ValueHolder lane, final AutomationTypeRef type, final boolean flag) {
        return createAutomation(lane, type, flag);
    }

    /**
     * Inserts into the clip the automation of the lane with a snapshot's kind, at the end where
     * asked, ahead of the snapshot's events; the cursor is where the snapshot starts.
     */
    default AutomationInsertion insertAutomation(final ValueHolder lane, final TimePosition cursor,
            final AutomationTypeRef settings, final boolean insertAtEnd) {
        return createAutomation(lane, settings, insertAtEnd);
    }

    /*
     * The clip a connector stands for (a muteable item, as the timeline renderers draw it), as the
     * launcher slots and the clip proxies read it.
     */

    /** The clip's content, as a clip (Clip3) gives it. */
    SettingsTarget getContent();

    String getLabel();

    /** The items on the connector's row, in time order, as the snap helpers take them. */
    java.util.List getItems();

    void setName(String name);

    double getPosition();

    double getStartTime();

    double getEndTime();

    /** The clip's right edge: where it ends. */
    default double getRightEdge() {
        return getEndTime();
    }

    boolean isSelected();

    boolean isPlaceholder();

    boolean isPlaying();

    boolean isRecording();

    boolean isPlaybackQueued();

    void addIsPlayingListener(ModulationSource listener);

    void removeIsPlayingListener(ModulationSource listener);

    void addIsRecordingListener(ModulationSource listener);

    void removeIsRecordingListener(ModulationSource listener);

    void addIsPlaybackQueuedListener(ModulationSource listener);

    void removeIsPlaybackQueuedListener(ModulationSource listener);

    void addNameListener(ModulationSource listener);

    void removeNameListener(ModulationSource listener);

    /**
     * The nearest owner of the given type, or null when there is none.
     */
    Object getParentOfType(Class type);

    /**
     * The nearest owner of the given type, as {@link #getParentOfType}, under the name the lane
     * controllers use.
     */
    default Object findContainer(Class type) {
        return getParentOfType(type);
    }

    boolean isInDocument(TimelineEditor document);

    boolean hasTrack(Class type);

    Object getExtension(Class type);

    void duplicateContent();

    void transpose(int semitones);

    void release();

    /** The colour as the controller's colour value follows it: the attribute and its owner. */
    Object getColorAttribute();

    Object getColorContext();

    /** Whether the clip has a colour of its own. */
    KeyHandle getHasColor();

    /** The launch settings of the clip (legato, launch quantization). */
    KeyHandle getLegato();

    KeyHandle getLaunchQuantization();

    /** How the clip starts when launched (Clip3's launch mode, under the connector). */
    LaunchMode getLaunchMode();

    KeyHandle getUseLoopStartAsQuantizationReference();

    /** The track whose slot holds the clip. */
    Cursor2 getOwnerTrack();

    /** Moves the clip's notes toward the grid by the share (0 to 1) of the way to their grid point. */
    void quantize(double percent, SnapMode grid);
}
