/*
 * Presents an arpeggiator's settings to control-surface scripts as settable value proxies that
 * carry default values until a document marker is connected. connectToTarget binds every proxy to
 * the marker's matching value as a group, and disconnectFromTarget unbinds them; both run on the
 * document thread. Each accessor records the API level it belongs to through newSince and returns
 * the same proxy instance on every call. releaseNotes hands its work to exec, and the latch is
 * released only if a marker is connected when that work runs.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.CheckedRangeSettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.ArpeggiatorMode;
import unnamed.ParameterMarker4;

final class ArpeggiatorProxy extends ControlSurfaceDocumentObjectProxy<ParameterMarker4> implements Arpeggiator {
    /**
     * This default of false is what scripts read until connectToTarget binds the proxy to the
     * marker's value.
     */
    private final SettableBooleanValueProxy mIsEnabled = new SettableBooleanValueProxy(this, false);
    private final SettableBooleanValueProxy mShuffle;
    private final SettableDoubleValueProxy mRate;
    /**
     * Gate length starts at 0.5 and is given range bounds of 0.5 / 16 = 0.03125 and 2.0 * 4 = 8.0.
     */
    private final SettableDoubleValueProxy mGateLength = new CheckedRangeSettableDoubleValueProxy(this, 0.5, 0.5 / 16, 2.0 * 4);
    private final SettableBooleanValueProxy mUsePressureToVelocity;
    private final SettableIntegerValueProxy mOctaves;
    private final SettableBooleanValueProxy mIsFreeRunning;
    private final ArpeggiatorModeProxy mMode;
    private final SettableBooleanValueProxy mEnableOverlappingNotes;
    private final SettableDoubleValueProxy mHumanize;
    private final SettableBooleanValueProxy mTerminateNotesImmediately;

    /**
     * The note input goes to the base class. All remaining proxies are created here with their
     * starting values, and every one names this object as its parent.
     */
    ArpeggiatorProxy(DirectNoteInput input) {
        super(input);
        mShuffle = new SettableBooleanValueProxy(this, true);
        // Rate starts at 0.25 and is given range bounds of 0.25 / 32 = 0.0078125 and 2.0 * 64 =
        // 128.0.
        mRate = new CheckedRangeSettableDoubleValueProxy(this, 0.25, 0.25 / 32, 2.0 * 64);
        mUsePressureToVelocity = new SettableBooleanValueProxy(this, true);
        // Octaves uses its own proxy class rather than the generic integer proxy. It is passed
        // this object twice and a starting value of 1.
        mOctaves = new ArpeggiatorProxyClosure(this, this, 1);
        mIsFreeRunning = new SettableBooleanValueProxy(this, false);
        // Mode starts at UP, and its string ids come from ArpeggiatorModeProxy.
        mMode = new ArpeggiatorModeProxy(this, ArpeggiatorMode.UP);
        mEnableOverlappingNotes = new SettableBooleanValueProxy(this, true);
        // Humanize starts at 0.0 and is bounded between 0.0 and 1.0.
        mHumanize = new CheckedRangeSettableDoubleValueProxy(this, 0.0, 0.0, 1.0);
        mTerminateNotesImmediately = new SettableBooleanValueProxy(this, false);
    }

    /**
     * The accessors from mode through shuffle mark API level 10. Each returns the field itself, so
     * a script always observes the same proxy whether or not a marker is connected.
     */
    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableEnumValue mode() {
        newSince(10);
        return mMode;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableIntegerValue octaves() {
        newSince(10);
        return mOctaves;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableBooleanValue isEnabled() {
        newSince(10);
        return mIsEnabled;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableBooleanValue isFreeRunning() {
        newSince(10);
        return mIsFreeRunning;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableDoubleValue rate() {
        newSince(10);
        return mRate;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableDoubleValue gateLength() {
        newSince(10);
        return mGateLength;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableBooleanValue usePressureToVelocity() {
        newSince(10);
        return mUsePressureToVelocity;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableBooleanValue shuffle() {
        newSince(10);
        return mShuffle;
    }

    /**
     * This accessor and the next two mark API level 11 instead of 10.
     */
    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableBooleanValue enableOverlappingNotes() {
        newSince(11);
        return mEnableOverlappingNotes;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableDoubleValue humanize() {
        newSince(11);
        return mHumanize;
    }

    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public SettableBooleanValue terminateNotesImmediately() {
        newSince(11);
        return mTerminateNotesImmediately;
    }

    /**
     * The work is handed to exec, and doReleaseLatch asserts that it runs on the document thread.
     */
    @Override // com.drarovan.extension.controller.api.Arpeggiator
    public void releaseNotes() {
        newSince(10);
        exec(this::doReleaseLatch);
    }

    /**
     * Looks up the target when the work runs rather than when it was queued. If no marker is
     * connected at that moment, the call has no effect.
     */
    private void doReleaseLatch() {
        assert check(isDocumentThread());
        final ParameterMarker4 marker = getTarget();
        if (marker == null) {
            return;
        }
        marker.releaseLatch();
    }

    /**
     * Lets the base class reach the timeline editor that owns the marker.
     */
    protected TimelineEditor getDocumentFromTarget(ParameterMarker4 target) {
        return target.getDocument();
    }

    /**
     * Tells the base class which marker type this proxy binds to.
     */
    @Override
    public Class getTargetType() {
        return ParameterMarker4.class;
    }

    /**
     * Points each proxy at the marker's value of the same name. From then on, a proxy reflects the
     * marker rather than its starting default.
     */
    protected void connectToTarget(ParameterMarker4 target) {
        assert check(isDocumentThread());
        assert check(target != null);
        assert check(target.isValid());
        mIsEnabled.setTarget(target.isEnabled());
        mGateLength.setTarget(target.gateLength());
        mShuffle.setTarget(target.shuffle());
        mRate.setTarget(target.rate());
        mUsePressureToVelocity.setTarget(target.usePressureToVelocity());
        mOctaves.setTarget(target.octaves());
        mIsFreeRunning.setTarget(target.isFreeRunning());
        mMode.setTarget(target.mode());
        mEnableOverlappingNotes.setTarget(target.enableOverlappingNotes());
        mHumanize.setTarget(target.humanize());
        mTerminateNotesImmediately.setTarget(target.terminateNotesImmediately());
    }

    /**
     * Unbinds every proxy and does not consult the target argument.
     */
    protected void disconnectFromTarget(ParameterMarker4 target) {
        assert check(isDocumentThread());
        mIsEnabled.clearTarget();
        mGateLength.clearTarget();
        mShuffle.clearTarget();
        mRate.clearTarget();
        mGateLength.clearTarget();
        mUsePressureToVelocity.clearTarget();
        mOctaves.clearTarget();
        mIsFreeRunning.clearTarget();
        mMode.clearTarget();
        mEnableOverlappingNotes.clearTarget();
        mHumanize.clearTarget();
        mTerminateNotesImmediately.clearTarget();
    }
}
