/*
 * Exposes, as two boolean values for the extension API, whether a source selector has a note input
 * or an audio input selected. Connecting binds both value proxies to the target's matching values
 * and then connects observers. Disconnecting clears both proxies and then disconnects observers.
 * The document of a target is the nearest TimelineEditor among its ancestors, and the Object
 * overloads cast to SourceSelectorTarget and forward.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.SourceSelector;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.SourceSelectorTarget;

public class SourceSelectorProxy extends ControlSurfaceDocumentObjectProxy implements SourceSelector {
	private final BooleanValueProxy mHasNoteInputSelected;
	private final BooleanValueProxy mHasAudioInputSelected;

	public SourceSelectorProxy(ControlSurfaceObject owner, String key) {
		super(owner);
		setKey(key);

		mHasNoteInputSelected = new SettableBooleanValueProxy(this);
		mHasAudioInputSelected = new SettableBooleanValueProxy(this);
	}

	@Override
	public Class getTargetType() {
		return SourceSelectorTarget.class;
	}

	protected TimelineEditor getDocumentFromTarget(SourceSelectorTarget target) {
		return target.findAncestor(TimelineEditor.class);
	}

	protected void connectToTarget(SourceSelectorTarget target) {
		mHasNoteInputSelected.setTarget(target.hasNoteInputSelected());
		mHasAudioInputSelected.setTarget(target.hasAudioInputSelected());
		connectObservers(target);
	}

	protected void disconnectFromTarget(SourceSelectorTarget target) {
		mHasNoteInputSelected.clearTarget();
		mHasAudioInputSelected.clearTarget();
		disconnectObservers(target);
	}

	@Override
	public BooleanValue getHasNoteInputSelected() {
		deprecated(1, 5, "Use hasNoteInputSelected() instead");
		return mHasNoteInputSelected;
	}

	@Override
	public BooleanValue hasNoteInputSelected() {
		newSince(5);
		return mHasNoteInputSelected;
	}

	@Override
	public BooleanValue getHasAudioInputSelected() {
		deprecated(1, 5, "Use hasAudioInputSelected() instead");
		return mHasAudioInputSelected;
	}

	@Override
	public BooleanValue hasAudioInputSelected() {
		newSince(5);
		return mHasAudioInputSelected;
	}

	@Override
	protected TimelineEditor getDocumentFromTarget(Object target) {
		return getDocumentFromTarget((SourceSelectorTarget) target);
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((SourceSelectorTarget) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((SourceSelectorTarget) target);
	}
}
