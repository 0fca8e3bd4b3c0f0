/*
 * Exposes the transport node's tempo, time signature, groove and crossfade settings through the
 * API's Transport. Most values come back as parameter wrappers over the node's atoms. The time
 * signature instead travels as a packed int, built by ApiTimeSignature.getIntValue when written
 * and split by ModulationTarget when read. Signature automation is written as SignatureEvent
 * points on the lane of the ChannelTrack that owns the signature parameter.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.Transport;
import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.BooleanParameter;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.timeline.TimeSignature;

import java.util.List;

import unnamed.AutomationLaneBase;
import unnamed.ChannelTrack;
import unnamed.MathUtil;
import unnamed.ModulationTarget;
import unnamed.SignatureEvent;
import unnamed.TimeSignatureParameter2;
import unnamed.TransportNode;

public class ApiTransport extends ApiObject implements Transport {

    public ApiTransport(TransportNode target) {
        super(target);
    }

    @Override
    public DoubleParameter getTempo() {
        return wrap(((TransportNode) getTarget()).getTempoAtom(), ApiDecimalValueAtom.class);
    }

    @Override
    public void setTimeSignature(TimeSignature signature) {
        modify(() -> {
            // Only ApiTimeSignature has getIntValue, so any other TimeSignature implementation
            // throws ClassCastException inside modify.
            ApiTimeSignature apiSignature = (ApiTimeSignature)signature;
            ((TransportNode) getTarget()).getSignatureParameter().setSignature(apiSignature.getIntValue());
        });
    }

    @Override
    public void setTimeSignature(AutomationEvents events) {
        modify(() -> {
            ApiAutomationEvents events2 = (ApiAutomationEvents)events;
            TimeSignatureParameter2 parameter = ((TransportNode) getTarget()).getSignatureParameter();
            List<ApiAutomationEvents.Point> points = events2.getPoints();
            int count = points.size();
            // An empty point list matches neither branch and changes nothing.
            if (count == 1) {
                // a single point sets a fixed signature
                setTimeSignature(((TimeSignature)points.get(0).value));
            } else if (count > 1) {
                // prepareAutomation runs before the owning ChannelTrack's automation lane is
                // fetched, and beginUpdate before any point is added, the same order
                // ApiValueAtom.setAutomation uses.
                parameter.prepareAutomation();
                ChannelTrack channelTrack = parameter.getAs(ChannelTrack.class);
                AutomationLaneBase automationLane = channelTrack.getAutomationFor(parameter).getEnvelope().getLane();
                automationLane.beginUpdate();
                for (ApiAutomationEvents.Point point: points) {
                    // Negative times are clamped to zero, so a point at -2 beats lands at the very
                    // start.
                    double timeInBeats = Math.max(0, point.time);
                    ApiTimeSignature signature = ((ApiTimeSignature)point.value);
                    int sigValue = signature.getIntValue();
                    // Signature points go through MathUtil.toBeats and SignatureEvent.create,
                    // whereas parameter automation uses toBeatTime and the lane's createPoint.
                    automationLane.addPoint(SignatureEvent.create(MathUtil.toBeats(timeInBeats), sigValue));
                }
            }
        });
    }

    @Override
    public TimeSignature getTimeSignature() {
        // The packed int is split back into numerator, denominator and tick rate, and a fresh
        // ApiTimeSignature is returned on each call.
        int signatureValue = ((TransportNode) getTarget()).getSignatureParameter().getEncodedSignature();
        return new ApiTimeSignature(
                ModulationTarget.numerator(signatureValue),
                ModulationTarget.denominator(signatureValue),
                ModulationTarget.tickRate(signatureValue));
    }

    @Override
    public BooleanParameter getEnableGroove() {
        return wrap(((TransportNode) getTarget()).getGrooveNode().getEnabledAtom(), ApiBooleanValueAtom.class);
    }

    @Override
    public DoubleParameter getShuffleAmount() {
        return wrap(((TransportNode) getTarget()).getGrooveNode().getShuffleAtom(), ApiDecimalValueAtom.class);
    }

    @Override
    public DoubleParameter getAccentAmount() {
        return wrap(((TransportNode) getTarget()).getGrooveNode().getAccentAtom(), ApiDecimalValueAtom.class);
    }

    @Override
    public DoubleParameter getAccentPhase() {
        return wrap(((TransportNode) getTarget()).getGrooveNode().getAccentPhaseAtom(), ApiDecimalValueAtom.class);
    }

    @Override
    public DoubleParameter getCrossfade() {
        return wrap(((TransportNode) getTarget()).getCrossfadeAtom(), ApiDecimalValueAtom.class);
    }

}
