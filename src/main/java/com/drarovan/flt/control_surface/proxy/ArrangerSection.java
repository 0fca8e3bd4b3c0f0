/*
 * Presents arranger view settings and zoom commands to control-surface scripts. On connect, the
 * boolean setting proxies are bound to the document's arranger editor selection; effect-track
 * visibility is bound to the display settings instead. All of them are cleared on disconnect. Cue
 * marker banks are cached by size and pointed at the section's current target each time that
 * target changes. Zoom commands either invoke a named surface action directly or return a
 * DocumentAction bindable that wraps the same action, and the stepper methods pair an in action
 * with an out action for relative controls.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.Arranger;
import com.drarovan.extension.controller.api.CueMarkerBank;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.RelativeHardwarControlBindable;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.ArrangementTimeline;

import unnamed.ArrangerContext;
import unnamed.ActionStepper;
import unnamed.ArrangerLayout;
import unnamed.CueMarkerBankMap;
import unnamed.ClipEventSink;
import unnamed.DisplaySettings;
import unnamed.LevelBindable;
import unnamed.ParentSurface;

public class ArrangerSection extends PanelSection<ParentSurface, TimelineEditor, ArrangerLayout> implements Arranger {
    /**
     * Each getter below returns one of these fields. The same instance stays with the section
     * across connects and disconnects, and only its binding changes.
     */
    private final SettableBooleanValueProxy mIsPlaybackFollowEnabled;
    private final SettableBooleanValueProxy mHasDoubleRowTrackHeight;
    private final SettableBooleanValueProxy mAreCueMarkersVisible;
    private final SettableBooleanValueProxy mIsClipLauncherVisible;
    private final SettableBooleanValueProxy mIsTimelineVisible;
    private final SettableBooleanValueProxy mIsIoSectionVisible;
    private final SettableBooleanValueProxy mAreEffectTracksVisible;
    /**
     * Set only while a document is connected. It is assigned before the base connect and set back
     * to null after the base disconnect.
     */
    private DisplaySettings mDisplaySettings;

    /**
     * Keyed by bank size, so repeated createCueMarkerBank calls with the same size share one bank.
     */
    private final CueMarkerBankMap mCueMarkerBankMap = new CueMarkerBankMap();


    /**
     * The boolean proxies are built with no starting value argument. Their values come from the
     * bindings made in connectToTarget.
     */
    public ArrangerSection(final ControlSurfaceObject parent, final String key, final int index) {
        super(parent, "Arranger", key, index);
        mIsPlaybackFollowEnabled = new SettableBooleanValueProxy(this);
        mHasDoubleRowTrackHeight = new SettableBooleanValueProxy(this);
        mAreCueMarkersVisible = new SettableBooleanValueProxy(this);
        mIsClipLauncherVisible = new SettableBooleanValueProxy(this);
        mIsTimelineVisible = new SettableBooleanValueProxy(this);
        mIsIoSectionVisible = new SettableBooleanValueProxy(this);
        mAreEffectTracksVisible = new SettableBooleanValueProxy(this);
    }

    /**
     * Tells the base panel section which layout class this panel uses.
     */
    @Override
    protected Class<ArrangerLayout> getPanelLayoutType() {
        return ArrangerLayout.class;
    }

    @Override
    protected void connectToTarget(final TimelineEditor target) {

        // Stored first, ahead of the base connect. It is read again at the end of this method to
        // bind effect-track visibility.
        mDisplaySettings = target.getDisplaySettings();

        super.connectToTarget(target);

        // The target is passed explicitly here rather than read back through getDocument. The
        // selection comes from the target's display settings.
        final ClipEventSink clipEventSink = getArrangerEditorSelection(target);
        mIsPlaybackFollowEnabled.setTarget(clipEventSink.playbackFollowEnabled());
        mHasDoubleRowTrackHeight.setTarget(clipEventSink.doubleRowTrackHeight());
        mAreCueMarkersVisible.setTarget(clipEventSink.cueMarkersVisible());
        mIsClipLauncherVisible.setTarget(clipEventSink.clipLauncherVisible());
        mIsTimelineVisible.setTarget(clipEventSink.timelineVisible());
        mIsIoSectionVisible.setTarget(clipEventSink.ioSectionVisible());
        mAreEffectTracksVisible.setTarget(mDisplaySettings.effectTracksVisible());
    }

    @Override
    protected void disconnectFromTarget(final TimelineEditor target) {
        mIsPlaybackFollowEnabled.clearTarget();
        mHasDoubleRowTrackHeight.clearTarget();
        mAreCueMarkersVisible.clearTarget();
        mIsClipLauncherVisible.clearTarget();
        mIsTimelineVisible.clearTarget();
        mIsIoSectionVisible.clearTarget();
        mAreEffectTracksVisible.clearTarget();
        // The teardown order is the connect order reversed: proxies are unbound first, then the
        // base disconnects, then the display settings are dropped.
        super.disconnectFromTarget(target);
        mDisplaySettings = null;
    }

    @Override
    protected void targetChanged() {
        super.targetChanged();
        final TimelineEditor newTarget = getTarget();
        // Points every cached cue marker bank at the section's current target, so banks created
        // earlier follow document changes too.
        mCueMarkerBankMap.forEach((key, value) -> ((CueMarkerBankProxy) value).setTarget(newTarget));
    }

    @Override
    public SettableBooleanValue isPlaybackFollowEnabled() {
        return mIsPlaybackFollowEnabled;
    }

    @Override
    public SettableBooleanValue hasDoubleRowTrackHeight() {
        return mHasDoubleRowTrackHeight;
    }

    @Override
    public SettableBooleanValue areCueMarkersVisible() {
        return mAreCueMarkersVisible;
    }

    @Override
    public SettableBooleanValue isClipLauncherVisible() {
        return mIsClipLauncherVisible;
    }

    @Override
    public SettableBooleanValue isTimelineVisible() {
        return mIsTimelineVisible;
    }

    @Override
    public SettableBooleanValue isIoSectionVisible() {
        return mIsIoSectionVisible;
    }

    @Override
    public SettableBooleanValue areEffectTracksVisible() {
        return mAreEffectTracksVisible;
    }

    /**
     * Each zoom action method builds a new DocumentAction on every call, wrapping the do-variant
     * of a named action. The matching void method invokes the same named action directly. All of
     * these mark API level 14.
     */
    @Override
    public HardwareActionBindable zoomInAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_IN));
    }

    @Override
    public void zoomIn() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_IN);
    }

    @Override
    public HardwareActionBindable zoomOutAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_OUT));
    }

    @Override
    public void zoomOut() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_OUT);
    }

    @Override
    public RelativeHardwarControlBindable zoomLevel() {
        newSince(14);
        // Each relative adjustment f is passed through exec to adjustZoomLevel.
        return new LevelBindable(f -> exec(() -> adjustZoomLevel(f)));
    }

    // Scales the current arrangement timeline's zoom by the relative amount.
    private void adjustZoomLevel(final double f) {
        assert checkThread(isDocumentThread());

        // Returns without change when there is no current surface or no arranger context, so a
        // control can be turned with nothing open.
        final ParentSurface surface = Application.getInstance().getMainWindow().getCurrentSurface();
        if (surface == null) {
            return;
        }

        final ArrangerContext context = surface.getArrangerContext();
        if (context == null) {
            return;
        }

        final ArrangementTimeline arrangementTimeline = context.getArrangerPanel().getTimelineView().getArrangementTimeline();
        // The zoom is multiplied by 1 - f. For example, f = 0.1 gives 0.9 times the current zoom,
        // and f = -0.1 gives 1.1 times.
        final double factor = 1.0 - f;
        arrangementTimeline.setZoomLevel(arrangementTimeline.getZoomLevel() * factor);
    }

    @Override
    public HardwareActionBindable zoomToFitAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_FIT));
    }

    @Override
    public void zoomToFit() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_FIT);
    }

    @Override
    public HardwareActionBindable zoomToSelectionAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_SELECTION));
    }

    @Override
    public void zoomToSelection() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_SELECTION);
    }

    @Override
    public HardwareActionBindable zoomToFitSelectionOrAllAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_FIT_SELECTION_OR_ALL));
    }

    @Override
    public void zoomToFitSelectionOrAll() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_FIT_SELECTION_OR_ALL);
    }

    @Override
    public HardwareActionBindable zoomToFitSelectionOrPreviousAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_FIT_SELECTION_OR_PREVIOUS));
    }

    @Override
    public void zoomToFitSelectionOrPrevious() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_TO_FIT_SELECTION_OR_PREVIOUS);
    }

    @Override
    public HardwareActionBindable zoomInLaneHeightsAllAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_IN_LANE_HEIGHTS_ALL));
    }

    @Override
    public void zoomInLaneHeightsAll() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_IN_LANE_HEIGHTS_ALL);
    }

    @Override
    public HardwareActionBindable zoomOutLaneHeightsAllAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_OUT_LANE_HEIGHTS_ALL));
    }

    @Override
    public void zoomOutLaneHeightsAll() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_OUT_LANE_HEIGHTS_ALL);
    }

    @Override
    public RelativeHardwarControlBindable zoomLaneHeightsAllStepper() {
        // This method makes no newSince call of its own, but each of the two action methods it
        // calls does. The stepper receives fresh in and out actions, and the casts rely on those
        // methods returning DocumentAction.
        return new ActionStepper((DocumentAction) zoomInLaneHeightsAllAction(), (DocumentAction) zoomOutLaneHeightsAllAction());
    }

    @Override
    public HardwareActionBindable zoomInLaneHeightsSelectedAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_IN_LANE_HEIGHTS_SELECTED));
    }

    @Override
    public void zoomInLaneHeightsSelected() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_IN_LANE_HEIGHTS_SELECTED);
    }

    @Override
    public HardwareActionBindable zoomOutLaneHeightsSelectedAction() {
        newSince(14);
        return new DocumentAction(this, () -> doInvokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_OUT_LANE_HEIGHTS_SELECTED));
    }

    @Override
    public void zoomOutLaneHeightsSelected() {
        newSince(14);
        invokeActionOnCurrentDocumentWidget(ParentSurface.ZOOM_OUT_LANE_HEIGHTS_SELECTED);
    }

    @Override
    public RelativeHardwarControlBindable zoomLaneHeightsSelectedStepper() {
        // Same pattern as the all-lanes stepper, applied to the selected lanes' height actions.
        return new ActionStepper((DocumentAction) zoomInLaneHeightsSelectedAction(), (DocumentAction) zoomOutLaneHeightsSelectedAction());
    }

    @Override
    public void addPlaybackFollowObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2);
        // Each deprecated observer method only registers the callback on the matching proxy. The
        // callback therefore follows whatever value that proxy is bound to.
        mIsPlaybackFollowEnabled.addValueObserver(callback);
    }

    @Override
    public void addTrackRowHeightObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2);
        mHasDoubleRowTrackHeight.addValueObserver(callback);
    }

    @Override
    public void addCueMarkerVisibilityObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2);
        mAreCueMarkersVisible.addValueObserver(callback);
    }

    /**
     * Toggles against the current document's selection at execution time, doing nothing when no
     * document is connected, like the cue marker toggle below.
     */
    @Override
    public void togglePlaybackFollow() {
        deprecated(1, 2);
        exec(() -> {
            final ClipEventSink clipEventSink = getArrangerEditorSelection();
            if (clipEventSink != null) {
                clipEventSink.setPlaybackFollowEnabled(!clipEventSink.isPlaybackFollowEnabled());
            }
        });
    }

    @Override
    public void toggleTrackRowHeight() {
        // Like the other toggles, this reads the current state when exec runs rather than when it
        // is called, and it skips the flip when no document is connected.
        deprecated(1, 2);
        exec(() -> {
            final ClipEventSink clipEventSink = getArrangerEditorSelection();
            if (clipEventSink != null) {
                clipEventSink.setDoubleRowTrackHeight(!clipEventSink.hasDoubleRowTrackHeight());
            }
        });
    }

    @Override
    public void toggleCueMarkerVisibility() {
        deprecated(1, 2);
        exec(() -> {
            final ClipEventSink clipEventSink = getArrangerEditorSelection();
            if (clipEventSink != null) {
                clipEventSink.setCueMarkersVisible(!clipEventSink.areCueMarkersVisible());
            }
        });
    }

    @Override
    public CueMarkerBank createCueMarkerBank(final int numCueMarkers) {
        // Must be called on the control-surface thread. A second call with the same count returns
        // the cached bank instead of a new one. A new bank is created with the section's parent
        // and key, and this method does not give it a target; targetChanged does.
        assert checkCondition(isControlSurfaceThread());
        if (mCueMarkerBankMap.containsKey(numCueMarkers)) {
            return (CueMarkerBank) mCueMarkerBankMap.get(numCueMarkers);
        } else {
            final CueMarkerBankProxy proxy = new CueMarkerBankProxy(getParent(), getKey(), numCueMarkers);
            mCueMarkerBankMap.put(numCueMarkers, proxy);
            return proxy;
        }
    }

    /**
     * Returns the selection of the currently connected document, or null when none is connected.
     */
    protected ClipEventSink getArrangerEditorSelection() {
        return getArrangerEditorSelection(getDocument());
    }

    protected ClipEventSink getArrangerEditorSelection(final TimelineEditor target) {
        // Returns null for a null target, which lets the toggles above test for a missing
        // document.
        return target != null ? target.getDisplaySettings().getArrangerEditorSelection() : null;
    }
}
