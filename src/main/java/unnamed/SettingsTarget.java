package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Settings of a clip's content as its clips and timelines reach them: the automation lanes
 * (absolute, additive, multiplicative, detached; active, pending, removed), the engine events, the
 * loop range, and the content's offset, layer, width, grid, scale and swing.
 */
public interface SettingsTarget {

    void addLane(TimelineRefA sc);
    int getAbsoluteLaneCount();
    List<? extends TimelineRefA> getAbsoluteLanes();
    List<AutomationLink> getActiveLanes();
    List<ParameterAutomation> getAdditiveLanes();
    /** The content's automation lanes, each with its target, parameter, mode and active flag. */
    List<AutomationLane> getAutomationLanes();
    /**
     * The slot's automation of the type (made when asked and missing), typed as the caller reads it:
     * a clip's parameter automation, its clip automation or its automation link.
     */
    <T> T getAutomation(ClipSlot2 remap, AutomationTypeRef remapType, boolean createIfNeeded);
    /** The automation events of the content, which an automation recorder writes into. */
    NoteAutomationLane getAutomation();
    List<ParameterAutomation> getAutomations(AutomationTypeRef remapType, boolean flag);
    List getAutomations(ClipSlot2 remap);
    List<? extends TimelineRefA> getDetachedLanes();
    default int getDetachedLaneCount() {
        return getDetachedLanes().size();
    }
    EngineEvents getEngineEvents();
    /** The holder of the content's events for the channel and key, made when the flag asks for it. */
    AbstractNoteHolder findEvents(int channel, int key, boolean create);
    /** The timing of the content: the map between the clip's time and the content's. */
    ClipTiming getTiming();
    EngineEvents getEvents();
    Object getGrid();
    int getLayer();
    DoubleRangeValue getLoopRange();
    /** The marker at the start of the content's loop. */
    default MarkerItem getLoopStart() {
        return MarkerItem.create(getLoopRange().getStart());
    }
    /** The content's loop settings, typed as the caller reads them (a clip's loop, a view's range). */
    <T> T getLoopSettings();
    /** Takes away the content's modulations, so none links back to where the content came from. */
    void clearModulations();
    List<ParameterAutomation> getMultiplicativeLanes();
    double getOffset();
    List<AutomationLink> getPendingLanes();
    /** The links to the lanes of the automation type, the active ones or the inactive ones. */
    List<AutomationLink> getLanes(AutomationTypeRef type, boolean active);
    List<AutomationLink> getRemovedLanes();
    Object getScale();
    List getSources();
    double getSpeedRatio();
    double getSwing();
    int getWidth();
    int indexOfDetachedLane(AutomationItem sc);
    int indexOfLane(AutomationItem sc);
    /** Puts the lanes into the content's lanes, from the index on. */
    void insertLanes(List lanes, int index);
    /** The lane at the index of the channel; a missing lane is made when create is true, else null. */
    Res getLane(int channel, int index, boolean create);
    void removeDetachedLane(TimelineRefA sc, boolean flag);
    void removeLane(TimelineRefA sc, boolean flag);
    void removeLane(TimelineRefB sc, boolean flag);
    void removeLane(TimelineRefC sc, boolean flag);
    void reset();
    void showRange(double visibleStart, double visibleEnd, double center, double loopStart, double loopEnd, Context ctx);
    /** The settings' whole-number value, which a clip property reads and writes. */
    int getValue();
    void setValue(int value);
}
