package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelLock;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The content timeline of a clip, as ClipContentTimeline2 routes its members by id: the four lists
 * of automation timelines, shuffle, accent and time signature, the sections-changed signal and the
 * automation being inspected. Listeners bound to a value hear of each change of it; list listeners
 * hear of timelines inserted and removed.
 */
public abstract class ClipContentTimelineNode extends TimedContainer implements TrackView {
    private final NamedValueListeners listeners = new NamedValueListeners();
    private final ModelLock automationTimelinesLock = new ModelLock() {
    };
    /** The automation being inspected, as pairs of parameter slot and automation kind. */
    private final List<Object[]> inspectedAutomation = new ArrayList<>();
    private DeviceCoreAdapter sectionsChangedSignal;
    List absoluteAutomationTimelines = new ArrayList();
    List additiveAutomationTimelines = new ArrayList();
    List multiplicativeAutomationTimelines = new ArrayList();
    List arrangerRegionAutomationTimelines = new ArrayList();
    boolean shuffle = true;
    double accent;
    int timeSignature;
    double doubleProperty1793;
    double doubleProperty3161;

    // ----- time signature (7499)

    public int getTimeSignature() {
        return timeSignature;
    }

    public void setTimeSignatureParameter(final int value) {
        if (timeSignature != value) {
            timeSignature = value;
            listeners.changed("time_signature", value);
        }
    }

    public void setTimeSignatureValue(final int value) {
        setTimeSignatureParameter(value);
    }

    public void setTimeSignatureRefValue(final ParameterValue listener) {
        listeners.listen("time_signature", listener);
    }

    public void setTimeSignatureRefParameter(final ParameterValue listener) {
        listeners.unlisten("time_signature", listener);
    }

    /** The int member of id 14, as the object holds it; 0 while it was never set. */
    public int getIntProperty14() {
        final Object value = getMemberValue(14);
        return value == null ? 0 : ((Number) value).intValue();
    }

    // ----- accent (2368) and the double members 1793 and 3161

    public void setAccentProperty(final double value) {
        if (accent != value) {
            accent = value;
            listeners.changed("accent", value);
        }
    }

    public void setAccentValue(final double value) {
        setAccentProperty(value);
    }

    public void setAccentRefField(final ParameterValue listener) {
        listeners.listen("accent", listener);
    }

    public void setAccentRefProperty(final ParameterValue listener) {
        listeners.unlisten("accent", listener);
    }

    public double getDoubleProperty1793() {
        return doubleProperty1793;
    }

    public void setDoubleProperty1793Value(final double value) {
        if (doubleProperty1793 != value) {
            doubleProperty1793 = value;
            listeners.changed("1793", value);
        }
    }

    public void setDoubleProperty1793RefField(final ParameterValue listener) {
        listeners.listen("1793", listener);
    }

    public void setDoubleProperty1793RefProperty(final ParameterValue listener) {
        listeners.unlisten("1793", listener);
    }

    public double getDoubleProperty3161() {
        return doubleProperty3161;
    }

    public void setDoubleProperty3161Value(final double value) {
        if (doubleProperty3161 != value) {
            doubleProperty3161 = value;
            listeners.changed("3161", value);
        }
    }

    public void setDoubleProperty3161RefField(final ParameterValue listener) {
        listeners.listen("3161", listener);
    }

    public void setDoubleProperty3161RefProperty(final ParameterValue listener) {
        listeners.unlisten("3161", listener);
    }

    // ----- shuffle (641)

    public boolean isShuffle() {
        return shuffle;
    }

    public void setShuffleProperty(final boolean value) {
        if (shuffle != value) {
            shuffle = value;
            listeners.changed("shuffle", value);
        }
    }

    public void setShuffleParameter(final boolean value) {
        setShuffleProperty(value);
    }

    public void setShuffleRefTarget(final ParameterValue listener) {
        listeners.listen("shuffle", listener);
    }

    public void setShuffleRefEvent(final ParameterValue listener) {
        listeners.unlisten("shuffle", listener);
    }

    // ----- the automation timeline lists (1181, 2988, 2989, 4902)

    public List getAbsoluteAutomationTimelines() {
        return absoluteAutomationTimelines;
    }

    public int getAbsoluteAutomationTimelineCount() {
        return absoluteAutomationTimelines.size();
    }

    public ModelObject getAbsoluteAutomationTimeline(final int index) {
        return (ModelObject) absoluteAutomationTimelines.get(index);
    }

    public int indexOfAbsoluteAutomationTimeline(final AbsoluteAutomationTimelineRef timeline) {
        return absoluteAutomationTimelines.indexOf(timeline);
    }

    public void setAbsoluteAutomationTimelineAt(final AbsoluteAutomationTimeline timeline, final int index) {
        insertTimeline("absolute_automation_timelines", absoluteAutomationTimelines, timeline, index, false);
    }

    public void setAbsoluteAutomationTimelineAtFlag(final AbsoluteAutomationTimeline timeline, final int index, final boolean unique) {
        insertTimeline("absolute_automation_timelines", absoluteAutomationTimelines, timeline, index, unique);
    }

    public void runAbsoluteAutomationTimelinesAction() {
        clearTimelines("absolute_automation_timelines", absoluteAutomationTimelines);
    }

    public void setAbsoluteAutomationTimelinesHandleProperty(final ActionRef listener) {
        listeners.listenList("absolute_automation_timelines", listener);
    }

    public void setAbsoluteAutomationTimelinesHandleParameter(final ActionRef listener) {
        listeners.unlistenList("absolute_automation_timelines", listener);
    }

    public List getAdditiveAutomationTimelines() {
        return additiveAutomationTimelines;
    }

    public int getAdditiveAutomationTimelineCount() {
        return additiveAutomationTimelines.size();
    }

    public ModelObject getAdditiveAutomationTimeline(final int index) {
        return (ModelObject) additiveAutomationTimelines.get(index);
    }

    public int indexOfAdditiveAutomationTimeline(final AdditiveAutomationTimelineRef timeline) {
        return additiveAutomationTimelines.indexOf(timeline);
    }

    public void setAdditiveAutomationTimelineAt(final AdditiveAutomationTimeline timeline, final int index) {
        insertTimeline("additive_automation_timelines", additiveAutomationTimelines, timeline, index, false);
    }

    public void setAdditiveAutomationTimelineAtFlag(final AdditiveAutomationTimeline timeline, final int index, final boolean unique) {
        insertTimeline("additive_automation_timelines", additiveAutomationTimelines, timeline, index, unique);
    }

    public void runAdditiveAutomationTimelinesAction() {
        clearTimelines("additive_automation_timelines", additiveAutomationTimelines);
    }

    public void setAdditiveAutomationTimelinesHandleProperty(final ActionRef listener) {
        listeners.listenList("additive_automation_timelines", listener);
    }

    public void setAdditiveAutomationTimelinesHandleParameter(final ActionRef listener) {
        listeners.unlistenList("additive_automation_timelines", listener);
    }

    public List getMultiplicativeAutomationTimelines() {
        return multiplicativeAutomationTimelines;
    }

    public int getMultiplicativeAutomationTimelineCount() {
        return multiplicativeAutomationTimelines.size();
    }

    public ModelObject getMultiplicativeAutomationTimeline(final int index) {
        return (ModelObject) multiplicativeAutomationTimelines.get(index);
    }

    public int indexOfMultiplicativeAutomationTimeline(final MultiplicativeAutomationTimelineRef timeline) {
        return multiplicativeAutomationTimelines.indexOf(timeline);
    }

    public void setMultiplicativeAutomationTimelineAt(final MultiplicativeAutomationTimeline timeline, final int index) {
        insertTimeline("multiplicative_automation_timelines", multiplicativeAutomationTimelines, timeline, index, false);
    }

    public void setMultiplicativeAutomationTimelineAtFlag(final MultiplicativeAutomationTimeline timeline, final int index, final boolean unique) {
        insertTimeline("multiplicative_automation_timelines", multiplicativeAutomationTimelines, timeline, index, unique);
    }

    public void runMultiplicativeAutomationTimelinesAction() {
        clearTimelines("multiplicative_automation_timelines", multiplicativeAutomationTimelines);
    }

    public void setMultiplicativeAutomationTimelinesHandleProperty(final ActionRef listener) {
        listeners.listenList("multiplicative_automation_timelines", listener);
    }

    public void setMultiplicativeAutomationTimelinesHandleParameter(final ActionRef listener) {
        listeners.unlistenList("multiplicative_automation_timelines", listener);
    }

    public List getArrangerRegionAutomationTimelines() {
        return arrangerRegionAutomationTimelines;
    }

    public int getArrangerRegionAutomationTimelineCount() {
        return arrangerRegionAutomationTimelines.size();
    }

    public ModelObject getArrangerRegionAutomationTimeline(final int index) {
        return (ModelObject) arrangerRegionAutomationTimelines.get(index);
    }

    public int indexOfArrangerRegionAutomationTimeline(final AbsoluteAutomationTimelineRef timeline) {
        return arrangerRegionAutomationTimelines.indexOf(timeline);
    }

    public void setArrangerRegionAutomationTimelineAt(final AbsoluteAutomationTimeline timeline, final int index) {
        insertTimeline("arranger_region_automation_timelines", arrangerRegionAutomationTimelines, timeline, index, false);
    }

    public void setArrangerRegionAutomationTimelineAtFlag(final AbsoluteAutomationTimeline timeline, final int index, final boolean unique) {
        insertTimeline("arranger_region_automation_timelines", arrangerRegionAutomationTimelines, timeline, index, unique);
    }

    public void runArrangerRegionAutomationTimelinesAction() {
        clearTimelines("arranger_region_automation_timelines", arrangerRegionAutomationTimelines);
    }

    public void setArrangerRegionAutomationTimelinesHandleProperty(final ActionRef listener) {
        listeners.listenList("arranger_region_automation_timelines", listener);
    }

    public void setArrangerRegionAutomationTimelinesHandleParameter(final ActionRef listener) {
        listeners.unlistenList("arranger_region_automation_timelines", listener);
    }

    /**
     * Inserts the timeline at the index; with unique set, its other places in the list are given
     * up first.
     */
    private void insertTimeline(final String name, final List list, final Object timeline, final int index, final boolean unique) {
        if (unique) {
            removeFrom(name, list, timeline);
        }
        final int at = Math.min(index, list.size());
        list.add(at, timeline);
        listeners.inserted(name, list, at, 1);
    }

    private void clearTimelines(final String name, final List list) {
        listeners.removing(name, list, 0, list.size());
        list.clear();
    }

    public ModelLock getAutomationTimelinesLock() {
        return automationTimelinesLock;
    }

    // ----- the sections-changed signal (247)

    public void setSectionsChangedSignal(final DeviceCoreAdapter signal) {
        sectionsChangedSignal = signal;
    }

    public void setSectionsChangedValueEvent(final ParameterValue listener) {
        listeners.listen("sections_changed", listener);
    }

    public void setSectionsChangedValueAction(final ParameterValue listener) {
        listeners.unlisten("sections_changed", listener);
    }

    // ----- the functions (245, 246, 511-513, 885, 1804, 2454, 2734, 3216, 4146, 4147)

    /** The clip this content timeline lies in, or null while it is outside one. */
    public Object getClip() {
        return findAncestorOfType(TimelineClip.class);
    }

    public RangeBase getLoopRegion() {
        return getLoopSettings();
    }

    public TimedContainer invokeFunction511() {
        return getParent();
    }

    public double localTimeToParentTime(final double time) {
        return mapToGlobal(time);
    }

    public double parentTimeToLocalTime(final double time) {
        return mapToLocal(time);
    }

    public boolean invokeFunction885(final TimedContainer ancestor) {
        return hasAncestor(ancestor);
    }

    public List invokeFunction1804() {
        return getChildren();
    }

    public void invokeFunction2454(final double localOldStart, final double localOldEnd) {
        clearRange(localOldStart, localOldEnd);
    }

    public ObjectTarget invokeFunction2734() {
        return findRootTarget();
    }

    public void invokeFunction3216(final double localOldStart, final double localOldEnd, final double localNewStart, final double referenceStart, final double localShiftStart, final Object context) {
        shiftRange(localOldStart, localOldEnd, localNewStart, referenceStart, localShiftStart, context);
    }

    /** Starts inspecting the automation of the kind on the parameter; finishInspectingAutomation ends it. */
    public void beginInspectingAutomation(final ClipSlot2 parameter, final AutomationTypeRef type) {
        inspectedAutomation.add(new Object[] { parameter, type });
    }

    public void finishInspectingAutomation(final ClipSlot2 parameter, final AutomationTypeRef type) {
        inspectedAutomation.removeIf(entry -> entry[0] == parameter && Objects.equals(entry[1], type));
    }


    // ----- The content's settings (SettingsTarget) and its view (TrackView), over the lists and
    // values above and the content's engine events.

    /** The lanes taken out of the content that still belong to it. */
    private final List<TimelineRefA> detachedLanes = new ArrayList<>();
    private final List<AutomationLane> automationLanes = new ArrayList<>();
    private final List<AutomationLink> activeLanes = new ArrayList<>();
    private final List<AutomationLink> pendingLanes = new ArrayList<>();
    private final List<AutomationLink> removedLanes = new ArrayList<>();
    private final List sources = new ArrayList();
    private int layer;
    private int value;
    private double speedRatio = 1.0;
    protected double swing;
    protected Object scale;
    /** The span shown and the loop the view was last given (showRange). */
    private double visibleStart;
    private double visibleEnd;
    private double center;
    private Object focused;

    public void addLane(final TimelineRefA lane) {
        insertTimeline("absolute_automation_timelines", absoluteAutomationTimelines, lane, absoluteAutomationTimelines.size(), false);
    }

    public int getAbsoluteLaneCount() {
        return absoluteAutomationTimelines.size();
    }

    public List<? extends TimelineRefA> getAbsoluteLanes() {
        return absoluteAutomationTimelines;
    }

    public List<AutomationLink> getActiveLanes() {
        return activeLanes;
    }

    public List<ParameterAutomation> getAdditiveLanes() {
        return additiveAutomationTimelines;
    }

    public List<ParameterAutomation> getMultiplicativeLanes() {
        return multiplicativeAutomationTimelines;
    }

    public List<AutomationLane> getAutomationLanes() {
        return automationLanes;
    }

    public List<AutomationLink> getPendingLanes() {
        return pendingLanes;
    }

    public List<AutomationLink> getRemovedLanes() {
        return removedLanes;
    }

    /** The active or the pending links to lanes (a link does not tell its lane's automation type). */
    public List<AutomationLink> getLanes(final AutomationTypeRef type, final boolean active) {
        return active ? activeLanes : pendingLanes;
    }

    public List<? extends TimelineRefA> getDetachedLanes() {
        return detachedLanes;
    }

    public int indexOfDetachedLane(final AutomationItem lane) {
        return detachedLanes.indexOf(lane);
    }

    public int indexOfLane(final AutomationItem lane) {
        return absoluteAutomationTimelines.indexOf(lane);
    }

    public void insertLanes(final List lanes, final int index) {
        int at = Math.min(index, absoluteAutomationTimelines.size());
        for (final Object lane : lanes) {
            insertTimeline("absolute_automation_timelines", absoluteAutomationTimelines, lane, at++, false);
        }
    }

    /** Takes the lane out of the content's lanes; kept among its detached lanes when detach is set. */
    public void removeLane(final TimelineRefA lane, final boolean detach) {
        removeFrom("absolute_automation_timelines", absoluteAutomationTimelines, lane);
        if (detach && !detachedLanes.contains(lane)) {
            detachedLanes.add(lane);
        }
    }

    public void removeLane(final TimelineRefB lane, final boolean detach) {
        removeFrom("additive_automation_timelines", additiveAutomationTimelines, lane);
    }

    public void removeLane(final TimelineRefC lane, final boolean detach) {
        removeFrom("multiplicative_automation_timelines", multiplicativeAutomationTimelines, lane);
    }

    /** Lets go of a detached lane; put back among the content's lanes when restore is set. */
    public void removeDetachedLane(final TimelineRefA lane, final boolean restore) {
        if (detachedLanes.remove(lane) && restore) {
            addLane(lane);
        }
    }

    private void removeFrom(final String name, final List list, final Object lane) {
        final int index = list.indexOf(lane);
        if (index >= 0) {
            listeners.removing(name, list, index, 1);
            list.remove(index);
        }
    }

    /** The lanes of the content made for the slot. */
    public List getAutomations(final ClipSlot2 slot) {
        final List found = new ArrayList();
        for (final AutomationLane lane : automationLanes) {
            if (lane.getTarget() == slot) {
                found.add(lane);
            }
        }
        return found;
    }

    /** The absolute lanes of the type, or the additive and multiplicative lanes when absolute is false. */
    public List<ParameterAutomation> getAutomations(final AutomationTypeRef type, final boolean absolute) {
        final List<ParameterAutomation> found = new ArrayList<>();
        if (absolute) {
            for (final Object lane : absoluteAutomationTimelines) {
                if (((TimelineRefA) lane).getType() == type) {
                    found.add((ParameterAutomation) lane);
                }
            }
        } else {
            found.addAll(additiveAutomationTimelines);
            found.addAll(multiplicativeAutomationTimelines);
        }
        return found;
    }

    /** The slot's lane of the type, or null while the content has none. */
    @SuppressWarnings("unchecked")
    public <T> T getAutomation(final ClipSlot2 slot, final AutomationTypeRef type, final boolean createIfNeeded) {
        for (final Object lane : getAutomations(slot)) {
            if (((AutomationLane) lane).getAutomationType() == type) {
                return (T) lane;
            }
        }
        return null;
    }

    /** The child that holds the content's automation events, or null while it has none. */
    public NoteAutomationLane getAutomation() {
        for (final Object child : getChildren()) {
            if (child instanceof NoteAutomationLane) {
                return (NoteAutomationLane) child;
            }
        }
        return null;
    }

    /** Takes away the links to the content's lanes: the active, pending and removed ones. */
    public void clearModulations() {
        activeLanes.clear();
        pendingLanes.clear();
        removedLanes.clear();
    }

    public EngineEvents getEvents() {
        return getEngineEvents();
    }

    public DoubleRangeValue getLoopRange() {
        return getEngineEvents().getLoopRange();
    }

    public RangeParams getLoopSettings() {
        return getEngineEvents().getRangeParams();
    }

    public RangeParams getRangeParams() {
        return getEngineEvents().getRangeParams();
    }

    /** How long the content's clip plays: the duration of its engine events. */
    public double getClipDuration() {
        return getEngineEvents().getDuration();
    }

    /** Where the content starts in its clip: the offset of its engine events' range. */
    public double getOffset() {
        return getEngineEvents().getRange().getOffset();
    }

    /** The event that bounds the content at its end: its last child, or null while it has none. */
    public Breakpoint3 getEndBound() {
        final List children = getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i) instanceof Breakpoint3) {
                return (Breakpoint3) children.get(i);
            }
        }
        return null;
    }

    /** The track the content lies on: the closest one above it. */
    @SuppressWarnings("unchecked")
    public <T> T getTrack() {
        return (T) findAncestorOfType(TimelineTrack2.class);
    }

    /** The editor of the type that the content's track shows it in, or null. */
    public com.drarovan.flt.document.core.iface.TimelineEditor getComponent(final Class<?> type) {
        return (com.drarovan.flt.document.core.iface.TimelineEditor) findAncestorOfType(type);
    }

    /** Brings the value into the view's focus; the last one focused is kept. */
    public void focus(final Object value) {
        focused = value;
    }

    public List getSources() {
        return sources;
    }

    public int getLayer() {
        return layer;
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    public double getSpeedRatio() {
        return speedRatio;
    }

    public double getSwing() {
        return swing;
    }

    public void setSwing(final double swing) {
        this.swing = swing;
    }

    public Object getScale() {
        return scale;
    }

    public void setScale(final Object scale) {
        this.scale = scale;
    }

    /** The whole beats the content spans. */
    public int getWidth() {
        return (int) Math.ceil(getEnd() - getStart());
    }

    /** The lane of the channel at the index: the content's event holder there, made when create is set. */
    public com.drarovan.ramona.core.Res getLane(final int channel, final int index, final boolean create) {
        return findEvents(channel, index, create);
    }

    /** Shows the span from visibleStart to visibleEnd about the center, and the loop between loopStart and loopEnd. */
    public void showRange(final double visibleStart, final double visibleEnd, final double center, final double loopStart,
            final double loopEnd, final Context ctx) {
        this.visibleStart = visibleStart;
        this.visibleEnd = visibleEnd;
        this.center = center;
        getLoopRange().setStart(loopStart);
        getLoopRange().setEnd(loopEnd);
    }

    /** Puts the settings back as made: no lanes, layer and value 0, speed ratio 1, no swing. */
    public void reset() {
        runAbsoluteAutomationTimelinesAction();
        runAdditiveAutomationTimelinesAction();
        runMultiplicativeAutomationTimelinesAction();
        detachedLanes.clear();
        automationLanes.clear();
        clearModulations();
        layer = 0;
        value = 0;
        speedRatio = 1.0;
        swing = 0;
    }
}
