/*
 * Base wrapper for a modulatable value atom that turns API automation events into either a fixed
 * value or automation lane points. Subclasses supply the value type T and two conversions:
 * setValueWithUnit for a fixed value and toNormalized for each automation point. Track automation
 * goes to the lane of the ChannelTrack that owns the atom. Clip automation goes to a lane held by
 * a note clip, created when missing, of the kind chosen by the absolute, additive or multiply
 * entry point.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Parameter;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.timeline.Clip;

import java.util.List;

import unnamed.AssertUtil;
import unnamed.AutomationLane;
import unnamed.AutomationLaneBase;
import unnamed.AutomationTypeRef;
import unnamed.BeatUnit;
import unnamed.ChannelTrack;
import unnamed.ClipSlot2;
import unnamed.MathUtil;
import unnamed.ModulatableValueAtom;
import unnamed.NoteClip2;

public abstract class ApiValueAtom<T> extends ApiObject implements Parameter {

    public ApiValueAtom(ModulatableValueAtom target) {
        super(target);
    }
    
    @Override
    public String getName() {
        return ((ModulatableValueAtom) getTarget()).getName();
    }

    protected abstract double toNormalized(T value, Unit unit);

    protected abstract void setValueWithUnit(T value, Unit unit);


    @Override
    public void setAutomation(AutomationEvents events) {
        modify(() -> {
            ApiAutomationEvents events2 = (ApiAutomationEvents)events;
            // The unit comes from the events object and is handed to every conversion, so all
            // points are read in that one unit.
            Unit unit = ((ApiAutomationEvents)events).getUnit();
            List<ApiAutomationEvents.Point> points = events2.getPoints();
            int size = points.size();
            // One point sets a fixed value without touching any lane; an empty list matches no
            // branch and leaves the atom unchanged.
            if (size == 1) {
                setValueWithUnit(valueOf(points.get(0)), unit);
            } else if (size > 1) {
                // two equal points starting at -63072000 are treated as a constant value
                if (size == 2 && points.get(0).value.equals(points.get(1).value) && points.get(0).time == -60 * 60 * 24 * 730) {
                    // The two values are equal, so taking the second gives the same fixed value as
                    // a single point would.
                    setValueWithUnit(valueOf(points.get(1)), unit);
                    return;
                }
                ModulatableValueAtom target = (ModulatableValueAtom) getTarget();
                // An atom with no modulation system only logs a warning and returns, so the call
                // changes nothing and throws nothing.
                if (target.getModulationSystem() == null) {
                    AssertUtil.LOGGER.warn("Couldn't set automation for " + target.getDescription() + " because it is not in a track.");
                    return;
                }
                // The atom is prepared for automation before its owning ChannelTrack's lane is
                // fetched, and beginUpdate is called before the loop adds points.
                target.prepareForAutomation();
                ChannelTrack track = target.getAs(ChannelTrack.class);
                AutomationLaneBase base = track.getAutomationFor(target)
                        .getEnvelope().getLane();
                base.beginUpdate();
                for (ApiAutomationEvents.Point point: points) {
                    // Negative times clamp to zero: a point at -4 is written at beat 0 and so can
                    // share a position with a point given at 0.
                    double timeInBeats = Math.max(0, point.time);
                    // Each value is normalized by the subclass's toNormalized in the events' unit;
                    // the 0.0 argument and the ABSOLUTE type are the same for every point.
                    base.addPoint(base.createPoint(MathUtil.toBeatTime(timeInBeats), toNormalized(valueOf(point), unit), 0.0, AutomationTypeRef.ABSOLUTE));
                }
            }
        });
    }


    private void setClipAutomation(Clip clip, AutomationEvents events, AutomationTypeRef type) {
        modify(() -> {
            NoteClip2 target = (NoteClip2) ((ApiClip)clip).getTarget();
            ApiAutomationEvents events2 = (ApiAutomationEvents)events;
            Unit unit = ((ApiAutomationEvents)events).getUnit();
            List<ApiAutomationEvents.Point> points = events2.getPoints();
            int size = points.size();

            ModulatableValueAtom valueAtom = (ModulatableValueAtom) getTarget();
            // An empty event list adds no lane to the clip.
            if (size >= 1) {

                ChannelTrack ownerTrack = target.getOwnerTrack();
                ClipSlot2 clipSlot = ClipSlot2.create(valueAtom);
                // The owner track prepares the lane for this atom and type first; if the clip
                // still has no matching lane, a new one in beats is created and added to the
                // clip's automation holder.
                ownerTrack.prepareAutomationLane(clipSlot, type, true);
                AutomationLane automationLane = target.findAutomationLane(clipSlot, type, true);
                if (automationLane == null) {
                    automationLane = AutomationLane.create(type, clipSlot, BeatUnit.BEATS);
                    target.getAutomationHolder().addAutomationLane(automationLane);
                }

                AutomationLaneBase base = (AutomationLaneBase) automationLane.getLane();
                base.beginUpdate();
                for (ApiAutomationEvents.Point point: points) {
                    double timeInBeats = Math.max(0, point.time);
                    base.addPoint(base.createPoint(MathUtil.toBeatTime(timeInBeats), toNormalized(valueOf(point), unit), 0.0, AutomationTypeRef.ABSOLUTE));
                }
            }

        });
    }

    @SuppressWarnings("unchecked")
    private T valueOf(ApiAutomationEvents.Point point) {
        // Unchecked cast: because T is erased, a point whose value is not a T fails only where the
        // value is first used as one, such as in toNormalized.
        return (T) point.value;
    }

    @Override
    public void setClipAutomationAbsolute(Clip clip, AutomationEvents events) {
        setClipAutomation(clip, events, AutomationTypeRef.ABSOLUTE);
    }

    @Override
    public void setClipAutomationAdditive(Clip clip, AutomationEvents events) {
        setClipAutomation(clip, events, AutomationTypeRef.ADDITIVE);
    }

    @Override
    public void setClipAutomationMultiply(Clip clip, AutomationEvents events) {
        setClipAutomation(clip, events, AutomationTypeRef.MULTIPLICATIVE);
    }
}
