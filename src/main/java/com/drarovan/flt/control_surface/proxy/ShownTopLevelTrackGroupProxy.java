/*
 * Presents the track group currently maximized in a timeline editor as a track proxy. It delegates
 * to an inner TrackProxy created with zero counts, and wraps that delegate in an ObjectValueProxy.
 * On connect, the ObjectValueProxy is targeted at the navigator's maximizedTrackGroup value, and
 * on disconnect it is cleared; the Object overloads cast and forward.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public class ShownTopLevelTrackGroupProxy extends DelegatingTrackProxy {
	private final ObjectValueProxy mMaximizedTrackGroupProxy;

	public ShownTopLevelTrackGroupProxy(ControlSurfaceObject owner) {
		super(owner, new TrackProxy(owner, "Shown Top-Level Track Group", 0, 0, 0));
		mMaximizedTrackGroupProxy = new ObjectValueProxy(this, getDelegateProxy());
	}

	@Override
	public Class getTargetType() {
		return TimelineEditor.class;
	}

	protected void connectToTarget(TimelineEditor timelineEditor) {
		mMaximizedTrackGroupProxy.setTarget(timelineEditor.getTrackGroupNavigator().maximizedTrackGroup());
	}

	protected void disconnectFromTarget(TimelineEditor timelineEditor) {
		mMaximizedTrackGroupProxy.clearTarget();
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((TimelineEditor) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((TimelineEditor) target);
	}
}
