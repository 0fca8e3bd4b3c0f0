package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;

import java.util.List;

/**
 * The state of a track in one view: the automation target and lane selected in it, whether a lane
 * is being created, whether its automation is shown and expanded, the notes its editors show, and
 * the devices selected in it. Lanes added to the track become the selected lane; a lane removed
 * from it is no longer selected.
 */
public class TrackViewState implements StateModel {
    private ChannelTrack track;
    private final DeviceSelection deviceSelection = new DeviceSelection();
    private AutomationTarget selectedTarget;
    private AutomationLaneModel selectedLane;
    private boolean creatingLane;
    private boolean automationShown;
    private boolean expanded;
    /** Which notes the track's note views show as rows. */
    private NoteFoldMode noteFilter;
    private boolean changed;

    public static TrackViewState create(final ChannelTrack track) {
        return new TrackViewState(track);
    }

    protected TrackViewState(final ChannelTrack track) {
        this.track = track;
    }

    public DeviceSelection getDeviceSelection() {
        return deviceSelection;
    }

    public AutomationTarget getSelectedTarget() {
        return selectedTarget;
    }

    public void setSelectedTarget(final AutomationTargetModel target) {
        selectTarget((AutomationTarget) target);
    }

    public void selectTarget(final AutomationTarget target) {
        selectedTarget = target;
        changed = true;
    }

    public AutomationLaneModel getSelectedLane() {
        return selectedLane;
    }

    /**
     * The lane automation is written into when no lane is given: the selected one.
     */
    public AutomationLaneModel getDefaultLane() {
        return selectedLane;
    }

    public boolean isCreatingLane() {
        return creatingLane;
    }

    public void setCreatingLane(final boolean creatingLane) {
        this.creatingLane = creatingLane;
    }

    public boolean isAutomationShown() {
        return automationShown;
    }

    public void setAutomationShown(final boolean automationShown) {
        this.automationShown = automationShown;
        changed = true;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        changed = true;
    }

    public NoteFoldMode getNoteFilter() {
        return noteFilter;
    }

    public void setNoteFilter(final NoteFoldMode noteFilter) {
        this.noteFilter = noteFilter;
        changed = true;
    }

    public void onLaneAdded(final AutomationLaneModel lane) {
        selectedLane = lane;
        changed = true;
    }

    public void onLaneRemoved(final AutomationLane lane) {
        if (selectedLane == (Object) lane) {
            selectedLane = null;
        }
        changed = true;
    }

    /**
     * Forgets the selected target and lane, and the lane being created.
     */
    public void reset() {
        selectedTarget = null;
        selectedLane = null;
        creatingLane = false;
        changed = true;
    }

    /**
     * Brings the state up to date with its track once the changes told to it are done.
     */
    public void flush() {
        if (changed) {
            changed = false;
            refreshFor(track);
        }
    }

    /**
     * Takes the track as the state's track; a selected lane the track no longer holds is no
     * longer selected.
     */
    public void refreshFor(final ChannelTrack track) {
        this.track = track;
        if (selectedLane != null && !track.getAutomationLanes().contains(selectedLane)) {
            selectedLane = null;
        }
    }
}
