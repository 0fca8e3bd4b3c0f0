/*
 * Describes the arrangement timeline widget type: a single shared instance that is registered
 * under ROOT with its name and numeric id. It declares a lazily built timeline parameter as
 * primary and adds a track group parameter to the collected list. setProperty and getProperty map
 * numeric keys to ArrangementTimeline fields and accessors, and unknown keys go to the
 * superclass's timeline-widget property methods. Each typed get/set override casts its target to
 * ArrangementTimeline and routes to those two methods. createItem and createModelObject both build
 * bare instances through the protected constructor.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ObjectParameter;
import unnamed.Assertions;
import unnamed.ScalarParameter;
import unnamed.BaseItem;
import unnamed.ItemAccess;
import unnamed.Target;
import unnamed.ResourceParameter;
import unnamed.CursorFollowAware;
import unnamed.ViewState;

public class ArrangementTimelineDescriptor extends WidgetTypeDescriptor implements TimelineItemDescriptor, TimelineElementDescriptor {

	public static final ArrangementTimelineDescriptor INSTANCE = new ArrangementTimelineDescriptor();

	/**
	 * Both parameters are built on the first call to their getters and reused after that.
	 */
	private static ObjectParameter timelineDescriptor = null;
	private static ObjectParameter trackGroupDescriptor = null;

	private ArrangementTimelineDescriptor() {
		// The type name and numeric id go to the superclass descriptor.
		super("arrangement_timeline_widget", 3176);
	}

	@Override
	public void setUp() {
		setParent(WidgetTypeDescriptor.ROOT);
	}

	@Override
	protected void collectParameters(final List list) {
		super.collectParameters(list);
		// The track group parameter comes after the superclass's parameters.
		addParameter(getTrackGroupDescriptor(), list);
	}

	@Override
	public void validate() {
		super.validate();
	}

	@Override
	public Class getWidgetClass() {
		return ArrangementTimeline.class;
	}

	protected ArrangementTimeline createInstance() {
		// Skips initialize, so the widget's state comes from properties set afterwards.
		return new ArrangementTimeline();
	}

	@Override
	public boolean isAbstractType() {
		return false;
	}

	@Override
	public String getPackagePath() {
		return "core/timeline";
	}

	@Override
	public ObjectParameter getPrimaryParameter() {
		if (timelineDescriptor == null) {
			// Key 8691 is the same key that setProperty stores into cursorFollower.
			timelineDescriptor = new ResourceParameter("timeline", 8691,
					ArrangementTimelineDescriptor.INSTANCE, "float_core.arrangement_timeline",
					"timeline", true, 0x101);
		}
		assert Assertions.check(timelineDescriptor != null);
		return timelineDescriptor;
	}

	public ObjectParameter getTrackGroupDescriptor() {
		if (trackGroupDescriptor == null) {
			trackGroupDescriptor = new ResourceParameter("track_group", 9330,
					ArrangementTimelineDescriptor.INSTANCE, "float_core.track_group",
					"track_group", false, 0x101);
		}
		assert Assertions.check(trackGroupDescriptor != null);
		return trackGroupDescriptor;
	}

	protected void setProperty(final ArrangementTimeline inst, final int key, final ModelObject value) {
		assert Assertions.check(inst != null);
		// Key 0 is rejected by assertion, in both setProperty and getProperty.
		assert Assertions.check(key != 0);
		switch (key) {
			case 8691:
				inst.cursorFollower = (CursorFollowAware) value;
				return;
			case 8951:
				inst.timebase = (ScalarParameter) value;
				return;
			case 8959:
				inst.viewState = (ViewState) value;
				return;
			case 9330:
				// Writes the document field directly, without calling setDocument.
				inst.document2 = (TrackGroup) value;
				return;
			default:
				// Calls the superclass version, not this class's override, so unknown keys do not
				// loop back here. Keys 7598, 7605 and 7661 are readable below but are handled here
				// by the superclass.
				super.setTimelineWidgetProperty(inst, key, value);
				return;
		}
	}

	public ModelObject getProperty(final ArrangementTimeline inst, final int key) {
		assert Assertions.check(inst != null);
		assert Assertions.check(key != 0);
		switch (key) {
			case 8691:
				return (ModelObject) inst.getCurrentState();
			case 8951:
				return (ModelObject) inst.getTimebase();
			case 8959:
				return (ModelObject) inst.getViewState();
			case 9330:
				// Key 9330 is read back through refreshLength.
				return (ModelObject) inst.refreshLength();
			case 7598:
				return inst.getTimeControlProperty();
			case 7605:
				return inst.getOwnerProperty();
			case 7661:
				return inst.getLinkProperty();
			default:
				return super.getTimelineWidgetProperty(inst, key);
		}
	}

	@Override
	public ModelObject getTimelineWidgetProperty(final AbstractTimelineWidget2 inst, final int key) {
		// This and the overrides below differ only in parameter type; each one casts, so a target
		// that is not an ArrangementTimeline throws ClassCastException.
		return getProperty((ArrangementTimeline) inst, key);
	}

	@Override
	protected void setTimelineWidgetProperty(final AbstractTimelineWidget2 inst, final int key, final ModelObject value) {
		setProperty((ArrangementTimeline) inst, key, value);
	}

	@Override
	public ModelObject getPainterProperty(final BackgroundPainter inst, final int key) {
		return getProperty((ArrangementTimeline) inst, key);
	}

	@Override
	protected void setPainterProperty(final BackgroundPainter inst, final int key, final ModelObject value) {
		setProperty((ArrangementTimeline) inst, key, value);
	}

	@Override
	protected BaseItem createItem() {
		return createInstance();
	}

	@Override
	public ModelObject getItemAccessProperty(final ItemAccess inst, final int key) {
		return getProperty((ArrangementTimeline) inst, key);
	}

	@Override
	protected void setItemAccessProperty(final ItemAccess inst, final int key, final ModelObject value) {
		setProperty((ArrangementTimeline) inst, key, value);
	}

	@Override
	public ModelObject getTargetProperty(final Target inst, final int key) {
		return getProperty((ArrangementTimeline) inst, key);
	}

	@Override
	protected void setTargetProperty(final Target inst, final int key, final ModelObject value) {
		setProperty((ArrangementTimeline) inst, key, value);
	}

	@Override
	protected void setResourceProperty(final Res inst, final int key, final ModelObject value) {
		setProperty((ArrangementTimeline) inst, key, value);
	}

	@Override
	public ModelObject getResourceProperty(final Res inst, final int key) {
		return getProperty((ArrangementTimeline) inst, key);
	}

	@Override
	protected ModelObject createModelObject() {
		return createInstance();
	}
}
