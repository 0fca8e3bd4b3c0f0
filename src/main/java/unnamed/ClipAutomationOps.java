/*
 * Writes automation into clips by two routes. The set methods reuse a matching pending segment
 * from the project's active transaction or queue a new one. The copy and paste methods open an
 * action, build an AutomationEventSet for a time range, hand it to applyAutomationEvents, and
 * finish the action only if it began. applyAutomationEvents either builds envelopes inside the
 * clip or, when given a target, feeds the points to a track lane. Arranger ranges come from an
 * AutomationSlot, while envelope copies come from an AutomationEnvelope plus a type.
 */
package unnamed;

import static unnamed.AssertUtil.check;

import java.util.List;

/**
 * Operations that copy or paste automation into clips.
 */
public final class ClipAutomationOps
{
    /**
     * Requires the slot to sit on the clip's track and max to be strictly above min. Nothing is
     * applied here; the work is left to the queued or reused AutomationSegment.
     */
    public static void setAutomationSegment(
        final Project2 project,
        final Clip3 clip,
        final AutomationSlot slot,
        final double beat,
        final double sceneTime,
        final AutomationSlot range,
        final double min,
        final double max,
        final ActionContext context
    ) {
        assert check(slot != null);
        assert check(slot.getTrack() == clip.getTrack());
        assert check(range != null);
        assert check(max > min);

        // A pending segment with the same clip, source and length is moved instead of queueing a new one
        if (project.getActiveTransaction() instanceof final AutomationSegment as) {
            // All six fields must match, with the length compared as exact doubles. For example, a
            // pending 2..6 segment matches a request with beat 10 and sceneTime 14, since both
            // spans are 4, and then only updateStart(10) is called.
            if (as.getClip() == clip //
                && as.getSlot().matches(slot) //
                && as.getEndTime() - as.getStartTime() == sceneTime - beat //
                && as.getMinValue() == min //
                && as.getMaxValue() == max //
                && as.getRange().matches(range)
            ) {
                as.updateStart(beat);
                return;
            }
        }

        final var operation = new AutomationSegment(clip, slot, beat, sceneTime, range, min, max, context);
        project.queueChange(operation);
    }

    /**
     * Unlike setAutomationSegment, this applies at once inside its own action. It passes a null
     * parent, so the events go into the clip's own envelopes.
     */
    public static void copyArrangerAutomation(
        final Project2 project,
        final Clip3 clip,
        final AutomationSlot slot,
        final double beat,
        final double sceneTime,
        final AutomationSlot range,
        final double min,
        final double max,
        final ActionContext context
    ) {
        assert check(slot != null);
        assert check(slot.getTrack() == clip.getTrack());
        assert check(range != null);
        assert check(max > min);

        final var operation = new CopyArrangerAction();
        // When begin returns false there is no action, so nothing is added and finish is not
        // called.
        if (operation.begin(project, Messages.get("clip_automation.operations.copy_arranger_automation_into_clip"))) {
            addAutomationSegment(project, clip, slot, beat, sceneTime, range, min, max, context, null);
            operation.finish();
        }
    }

    static void addAutomationSegment(
        final Project2 project,
        final Clip3 clip,
        final AutomationSlot slot,
        final double startTime,
        final double endTime,
        final AutomationSlot range,
        final double min,
        final double max,
        final ActionContext context,
        final AutomationSegment parent
    ) {
        assert check(slot != null);
        assert check(slot.getTrack() == clip.getTrack());
        assert check(range != null);
        assert check(max > min);

        final double destTime;
        // A zero-length range is widened by the value span: startTime 4, endTime 4, min 0 and max
        // 2 give destTime 6. Otherwise endTime is used as is.
        if (startTime == endTime) {
            destTime = startTime + (max - min);
        }
        else {
            destTime = endTime;
        }
        final var eventSet = AutomationEventSet.create(range , min, max, slot, startTime, destTime, false);
        // When create returns null, nothing is applied to the clip.
        if (eventSet != null) {
            applyAutomationEvents(project, (AutomatedClip) clip, eventSet, context, parent);
        }
    }

    /**
     * The given events are applied with a null target, so they land in the clip's envelopes rather
     * than in a track lane.
     */
    public static void pasteAutomationIntoClip(
        final Project2 project,
        final Clip3 clip,
        final AutomationEventSet automationEvents,
        final ActionContext context
    ) {
        final var operation = new PasteAutomationAction();
        if (operation.begin(project, Messages.get("clip_automation.operations.paste_automation_into_clip"))) {
            applyAutomationEvents(project, (AutomatedClip) clip, automationEvents, context, null);
            operation.finish();
        }
    }

    public static void applyAutomationEvents(
        final Project2 project,
        final AutomatedClip clip,
        final AutomationEventSet automationEvents,
        final ActionContext context,
        final ClipTarget target
    ) {
        assert check(clip != null);
        assert check(automationEvents != null);
        assert check(clip.getOwnerProject(Project2.class) == project);

        // The event list is cast unchecked. Each event is handled on its own, by its own slot,
        // type and track.
        for (final AutomationEvent data : (List<AutomationEvent>) automationEvents.getEvents()) {
            final var slot = data.getSlot();
            final var type = data.getType();
            final var sourceTrack = slot.getTrack();

            // With no target, the clip's own envelope for the slot and type receives the points.
            if (target == null) {
                // If the track returns no lane for the slot, a lane is added for it and the call
                // is repeated; the repeat's result is not used.
                if (sourceTrack.removeAutomationFromSlots(slot) == null) {
                    sourceTrack.addAutomationLane(slot, type, false);
                    sourceTrack.removeAutomationFromSlots(slot);
                }

                var envelope = clip.getEnvelopes().findEnvelope(slot, type, true);
                // Without a match, a new envelope in the slot's time unit over beats is registered
                // with the clip before any points are added.
                if (envelope == null) {
                    envelope = AutomationEnvelope.create(type, slot.getTimeUnit(), BeatUnit.BEATS);
                    clip.getEnvelopes().addEnvelope(envelope);
                }
                assert check(envelope != null);

                var master = envelope.getLane();
                assert check(master != null);
                double min = Double.NaN;
                double max = Double.NaN;
                for (var point : (List<AutomationPoint>) data.getPoints()) {
                    master.addPoint(point, slot, type);
                    // min and max track the earliest and latest point time, the range the edit
                    // made; both stay NaN when there are no points.
                    min = Double.isNaN(min) ? point.getTime() : Math.min(min, point.getTime());
                    max = Double.isNaN(max) ? point.getTime() : Math.max(max, point.getTime());
                }

                // The owner's range is set only when at least one point was added; with no context
                // the range is left alone.
                if (context != null && !Double.isNaN(min)) {
                    context.getOwner().setRange(min, max);
                }
            }
            else {
                assert check(sourceTrack != null);

                // A lane found on the track is reported to the target. The fallback active lane is
                // used only when its slots match the event's slot, and it is not reported. With
                // neither lane, the event's points are dropped.
                AutomationLaneRef lane = sourceTrack.removeAutomationFromSlots(slot);
                if (lane == null) {
                    AutomationLaneBase laneBase = sourceTrack.getState().getActiveLane();
                    if (laneBase != null && laneBase.getSlots().matches(slot)) {
                        lane = laneBase;
                    }
                } else {
                    target.accept(lane);
                }
                if (lane != null) {
                    // Points are collected into one builder for the clip and type, then added to
                    // the lane in a single call.
                    final var builder = ClipAutomationBuilder.create(clip, type);
                    for (var point : (List<AutomationPoint>) data.getPoints()) {
                        builder.add(point);
                    }
                    lane.add(builder);
                }
            }
        }
    }

    /**
     * Same reuse rule as setAutomationSegment, but the match also needs the same type, the same
     * source envelope and the same action context, those three compared by identity.
     */
    public static void setEnvelopeSegment(
        final Project2 project,
        final Clip3 clip,
        final AutomationSlot slot,
        final AutomationTypeRef type,
        final double beat,
        final double sceneTime,
        final AutomationEnvelope source,
        final double min,
        final double max,
        final ActionContext context
    ) {
        assert check(slot != null);
        assert check(slot.getTrack() == clip.getTrack());
        assert check(source != null);
        assert check(max > min);

        // A pending segment with the same clip, source and length is moved instead of queueing a new one
        final var update = project.getActiveTransaction();
        if (update instanceof final EnvelopeSegment as) {
            if (as.getClip() == clip //
                && as.getSlot().matches(slot) //
                && as.getType() == type //
                && as.getEndTime() - as.getStartTime() == sceneTime - beat //
                && as.getMinValue() == min //
                && as.getMaxValue() == max //
                && as.getEnvelope() == source //
                && as.getActionContext() == context
            ) {
                as.updateStart(beat);
                return;
            }
        }

        final var operation = new EnvelopeSegment(clip, slot, type, beat, sceneTime, source, min, max, context);
        project.queueChange(operation);
    }

    /**
     * Runs addEnvelopeSegment inside a CopyEnvelopeAction with a null parent; startFromClip is
     * passed through.
     */
    public static void copyEnvelopeIntoClip(
        final Project2 project,
        final Clip3 clip,
        final AutomationSlot slot,
        final AutomationTypeRef type,
        final double beat,
        final double sceneTime,
        final AutomationEnvelope source,
        final double min,
        final double max,
        final boolean startFromClip,
        final ActionContext context
    ) {
        assert check(slot != null);
        assert check(slot.getTrack() == clip.getTrack());
        assert check(source != null);
        assert check(max > min);

        final var action = new CopyEnvelopeAction();
        if (action.begin(project, Messages.get("clip_automation.operations.copy_arranger_automation_into_clip"))) {
            addEnvelopeSegment(project, clip, slot, type, beat, sceneTime, source, min, max, startFromClip, context, null);
            action.finish();
        }
    }

    public static void addEnvelopeSegment(
        final Project2 project,
        final Clip3 clip,
        final AutomationSlot slot,
        final AutomationTypeRef type,
        final double beat,
        final double sceneTime,
        final AutomationEnvelope source,
        final double min,
        final double max,
        final boolean startFromClip,
        final ActionContext context,
        final EnvelopeSegment parent
    ) {
        assert check(slot != null);
        assert check(slot.getTrack() == clip.getTrack());
        assert check(type != null);
        assert check(source != null);
        assert check(max > min);

        // Same widening as for arranger ranges: beat 8, sceneTime 8, min 1 and max 3 give destTime
        // 10.
        final var destTime = beat == sceneTime ? beat + (max - min) : sceneTime;

        // The final flag is true only when startFromClip is false and no parent is given, as from
        // copyEnvelopeIntoClip without startFromClip.
        final var eventSet = AutomationEventSet.create(source , min, max, slot, type, beat, destTime, !startFromClip && parent == null);
        if (eventSet != null) {
            applyAutomationEvents(project, (AutomatedClip) clip, eventSet, context, parent);
        }
    }

}
