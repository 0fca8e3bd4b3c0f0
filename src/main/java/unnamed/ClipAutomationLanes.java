package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The automation lanes a clip holds, in the order added, each with the target it automates; a
 * permanent automation lane gathers a target's lanes from every clip of its track (lanesFor). As
 * the clip's automation set it also holds the lanes that override the track's automation, the
 * automation of each target added, the references added and the set's defaults.
 */
public class ClipAutomationLanes extends ArrayList<Object> implements ClipAutomationSet {
    private final Map<Object, Object> targets = new IdentityHashMap<>();
    private final ClipAutomationDefaults defaults = new ClipAutomationDefaults();
    private final List<Object> overrideLanes = new ArrayList<>();
    private final List<ClipAutomation> automations = new ArrayList<>();
    private final List<Object> references = new ArrayList<>();
    private final Map<String, PointBuffer> pointBuffers = new HashMap<>();
    // The named expression lanes (getLane), made when the first one is.
    private AbstractNoteExpressionBank expressions;

    public ClipAutomationLanes() {
    }

    /** The lanes of a note: its named expression lanes are those of the note's own bank. */
    public ClipAutomationLanes(final AbstractNoteExpressionBank expressions) {
        this.expressions = expressions;
    }

    /** Adds the lane that automates the target. */
    public void addLane(final Object target, final Object lane) {
        targets.put(lane, target);
        add(lane);
    }

    /** The target the lane automates, or null for a lane added without one. */
    public Object getTarget(final Object lane) {
        return targets.get(lane);
    }

    /** The lanes held that automate the target, in the order added. */
    public List lanesFor(final Object target) {
        final List result = new ArrayList();
        for (final Object lane : this) {
            final Object laneTarget = targets.get(lane);
            if (laneTarget != null && laneTarget.equals(target)) {
                result.add(lane);
            }
        }
        return result;
    }

    /** The automation added for the parameter whose time mode is the type's (clip automation is absolute). */
    @Override
    public ClipAutomation find(final AutomatableParameter parameter, final AutomationTypeRef type) {
        for (final ClipAutomation automation : automations) {
            if (automation instanceof TargetClipAutomation target && target.getTarget() == parameter
                    && target.getTimeMode().name().equals(type.name())) {
                return automation;
            }
        }
        return null;
    }

    @Override
    public ClipAutomationDefaults getDefaults() {
        return defaults;
    }

    @Override
    public List getLanes() {
        return this;
    }

    @Override
    public Handle getLane(final String name, final boolean create) {
        if (expressions == null && create) {
            expressions = ExpressiveNote.create(BeatUnit.BEATS);
        }
        return expressions != null ? expressions.getExpression(name, create) : null;
    }

    @Override
    public PointBuffer findLane(final String name, final boolean create) {
        if (create && !pointBuffers.containsKey(name)) {
            pointBuffers.put(name, PointBuffer.create(null, pointBuffers.size(), false));
        }
        return pointBuffers.get(name);
    }

    @Override
    public List getOverrideLanes() {
        return overrideLanes;
    }

    @Override
    public void addLane(final ClipAutomationLane lane) {
        addLane(lane.getTarget(), lane);
    }

    @Override
    public void removeLane(final ClipAutomationLane lane, final boolean notify) {
        remove(lane);
        targets.remove(lane);
    }

    @Override
    public void removeOverrideLane(final ClipAutomationLane lane, final boolean notify) {
        overrideLanes.remove(lane);
    }

    @Override
    public void add(final ClipAutomation automation) {
        automations.add(automation);
    }

    @Override
    public void add(final TimelineRefA automation) {
        references.add(automation);
    }

    @Override
    public List getTargets() {
        return references;
    }

    /** The automation added for the target in the time mode, or null. */
    public ClipAutomation find(final AutomationTarget target, final AutomationTimeMode timeMode) {
        for (final ClipAutomation automation : automations) {
            if (automation instanceof TargetClipAutomation added && added.getTarget().getId() == target.getId()
                    && added.getTimeMode() == timeMode) {
                return automation;
            }
        }
        return null;
    }

    /** Removes the automation and the lanes of the target. */
    public void remove(final AutomationTarget target) {
        automations.removeIf(automation -> automation instanceof TargetClipAutomation added
            && added.getTarget().getId() == target.getId());
        removeIf(lane -> lane instanceof SlotAutomationLane slotLane && slotLane.getTargetId() == target.getId());
        targets.keySet().removeIf(lane -> !contains(lane));
    }

    /** Removes the automation of every target that belongs to the device. */
    public void removeFor(final com.drarovan.ramona.core.DocumentObject device) {
        for (final ClipAutomation automation : new ArrayList<>(automations)) {
            if (automation instanceof TargetClipAutomation added && added.getTarget().belongsTo(device)) {
                remove(added.getTarget());
            }
        }
    }
}
