/*
 * Describes one track channel: its mute, solo, arm, monitor, active and selected flags, its pan,
 * volume, send, gain and trim values, its name, mode and layout properties, and its input and
 * output sources. The flags that others watch come with add and remove observer methods that take
 * a ParameterValue. Positional selection reaches the channel's marker through the default
 * getPositionalSelector.
 */
package unnamed;

import java.util.List;

public interface TrackChannel extends TimePosition {

    SortableMarker getMarker();

    /**
     * Only a setter is offered; the current state is read through getSelectedParameter.
     */
    void setSelected(boolean selected);

    com.drarovan.ramona.core.BooleanValueParameter getSelectedParameter();

    TrackableItem getTrackableItem();

    ChannelInfo getChannelInfo();

    com.drarovan.ramona.core.PassThroughValue getVolumeValue();

    /**
     * Paired with removeSelectedObserver, as are the muted, soloed, active and pan observer
     * methods below.
     */
    void addSelectedObserver(ParameterValue observer);

    void removeSelectedObserver(ParameterValue observer);

    boolean isMuted();

    void setMuted(boolean muted);

    com.drarovan.ramona.core.BooleanValueParameter getMutedParameter();

    void addMutedObserver(ParameterValue observer);

    void removeMutedObserver(ParameterValue observer);

    ResourceSource4 getInputSource();

    /** The output session (named apart from the track's permanent lanes, getOutputSource). */
    ResourceSource4 getOutputSession();

    void setSoloed(boolean soloed);

    com.drarovan.ramona.core.BooleanValueParameter getSoloedParameter();

    /**
     * Exclusive solo is a flag separate from the soloed one and has no setter here.
     */
    com.drarovan.ramona.core.BooleanValueParameter getExclusiveSoloParameter();

    com.drarovan.ramona.core.Res getResource();

    com.drarovan.ramona.core.ResParameter getResParameter();

    void addSoloedObserver(ParameterValue observer);

    void removeSoloedObserver(ParameterValue observer);

    com.drarovan.ramona.core.BooleanValueParameter getArmedParameter();

    boolean isArmed();

    com.drarovan.ramona.core.BooleanValueParameter getMonitorParameter();

    com.drarovan.ramona.core.BooleanValueParameter getAutoMonitorParameter();

    boolean isMonitored();

    com.drarovan.ramona.core.BooleanValueParameter getActiveParameter();

    void addActiveObserver(ParameterValue observer);

    void removeActiveObserver(ParameterValue observer);

    String getName();

    com.drarovan.ramona.core.TextProperty getNameProperty();

    ChannelMode getMode();

    void setMode(ChannelMode mode);

    com.drarovan.ramona.core.PassThroughValue getPanValue();

    void addPanObserver(ParameterValue observer);

    void removePanObserver(ParameterValue observer);

    com.drarovan.ramona.core.BooleanValueParameter getExpandedParameter();

    com.drarovan.ramona.core.IntegerProperty getHeightProperty();

    com.drarovan.ramona.core.IntegerProperty getWidthProperty();

    AutomationRef getAutomationRef();

    com.drarovan.ramona.core.IntegerProperty getPositionProperty();

    com.drarovan.ramona.core.IntegerProperty getIndexProperty();

    com.drarovan.ramona.core.BooleanValueParameter getVisibleParameter();

    com.drarovan.ramona.core.PassThroughValue getSendValue();

    com.drarovan.ramona.core.PassThroughValue getGainValue();

    com.drarovan.ramona.core.PassThroughValue getTrimValue();

    void setItems(List list);

    void insertAt(double start, double end, com.drarovan.ramona.core.Res res, int first, int last);

    SelectionListener createSelectionListener(ChannelMode mode);

    @Override
    default PositionalSelector getPositionalSelector() {
        // The marker doubles as the positional selector, so implementers supply only getMarker.
        return getMarker();
    }
}
