/*
 * Maps numeric property ids onto TrackTimeline items for one shared spec. The overloads taking
 * Target, Res, ItemAccess or BackgroundPainter cast the item to TrackTimeline and forward to the
 * TrackTimeline versions. Those versions switch on the enabled, locked, selected and relevance
 * flags and the timeline and track references, and pass any other id to the superclass. The
 * timeline, track and relevance parameters are built lazily by their getters and cached in static
 * fields. Every forwarded item must be a TrackTimeline, or the cast throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.Assertions;
import unnamed.Cursor2;
import unnamed.ItemAccess;
import unnamed.ObjectParameter;
import unnamed.BooleanParameter2;
import unnamed.ParameterValue;
import unnamed.ResourceParameter;
import unnamed.Target;
import unnamed.TimelineSource;

public class TrackTimelineWidget2 extends TrackWidgetSpec
{
	/**
	 * Static fields initialize in textual order, so INSTANCE is constructed before the three null
	 * initializers below run; a value stored in them during construction would be reset.
	 */
	public final static TrackTimelineWidget2 INSTANCE = new TrackTimelineWidget2();
	private static ObjectParameter timelineProperty = null;
	private static ObjectParameter trackProperty = null;
	private static BooleanParameter2 relevantProperty = null;

	private TrackTimelineWidget2()
	{
		super("track_timeline_widget", 0xAC7);
	}

	/**
	 * Lets a subclass register under its own style name and persistence id.
	 */
	protected TrackTimelineWidget2(String styleName, int persistenceId)
	{
		super(styleName, persistenceId);
	}

	@Override
	public void initProperties()
	{
		addProperties(TrackWidgetSpec.PROPERTIES);
	}

	/**
	 * Appends the track and relevance parameters after the superclass list; the timeline parameter
	 * is not appended here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void addProperties(List properties)
	{
		super.addProperties(properties);
		addProperties(getTrackProperty(), properties);
		addProperties(getRelevantProperty(), properties);
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public Class getInstanceClass()
	{
		return TrackTimeline.class;
	}

	@Override
	public String getCategory()
	{
		return "core/timeline";
	}

	/**
	 * Built on first call and returned from the static cache afterwards; its id 0x21F3 is the
	 * timeline case in setReferenceProperty and getReferenceProperty.
	 */
	@Override
	public ObjectParameter getTimelineProperty()
	{
		if (timelineProperty == null)
		{
			timelineProperty = new ResourceParameter(
					"timeline",
					0x21F3,
					INSTANCE, "float_core.track_timeline",
					"timeline", true,
					0x101);
		}

		assert Assertions.check(timelineProperty != null);
		return timelineProperty;
	}

	/**
	 * Same lazy caching; id 0x22E2 is the track case in the reference switches.
	 */
	public ObjectParameter getTrackProperty()
	{
		if (trackProperty == null)
		{
			trackProperty = new ResourceParameter(
					"track",
					0x22E2,
					INSTANCE, "float_core.track",
					"track", false,
					0x101);
		}

		assert Assertions.check(trackProperty != null);
		return trackProperty;
	}

	/**
	 * Same lazy caching; id 0x22E3 is the relevance case in every boolean and binding switch.
	 */
	public BooleanParameter2 getRelevantProperty()
	{
		if (relevantProperty == null)
		{
			relevantProperty = new BooleanParameter2(
					"is_relevant",
					0x22E3,
					INSTANCE,
					true, 0x18A);
		}

		assert Assertions.check(relevantProperty != null);
		return relevantProperty;
	}

	/**
	 * Reached from the protected setBooleanProperty overloads; for id 0x22E3 it writes the
	 * relevant field directly rather than calling setRelevant as the public setBooleanProperty
	 * does.
	 */
	protected void setRelevantFlag(
			TrackTimeline item,
			int id,
			boolean value)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x22E3:
				item.relevant = value;
				break;

			default:
				super.setBooleanProperty(item, id, value);
		}
	}

	/**
	 * For example, id 0x1DB1 returns isLocked(); ids outside the four cases go to the superclass.
	 */
	public boolean getBooleanProperty(
			TrackTimeline item,
			int id)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x1DB0:
				return item.isEnabled();

			case 0x1DB1:
				return item.isLocked();

			case 0x1DB2:
				return item.isSelected();

			case 0x22E3:
				return item.isRelevant();

			default:
				return super.getBooleanProperty(item, id);
		}
	}

	/**
	 * Id 0x1DB1 has no case here, so setting the locked flag falls through to
	 * super.setBooleanState, while reads of it are handled in getBooleanProperty.
	 */
	public void setBooleanProperty(
			TrackTimeline item,
			int id,
			boolean value)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x1DB0:
				item.setEnabled(value);
				break;

			case 0x1DB2:
				item.setSelected(value);
				break;

			case 0x22E3:
				item.setRelevant(value);
				break;

			default:
				super.setBooleanState(item, id, value);
		}
	}

	/**
	 * Only relevance is applied here, through applyRelevant.
	 */
	public void applyBooleanProperty(
			TrackTimeline item,
			int id,
			boolean value)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x22E3:
				item.applyRelevant(value);
				break;

			default:
				super.applyBooleanState(item, id, value);
		}
	}

	/**
	 * Routes each flag to its set...Binding method; setBindingValue and setDoubleTarget both
	 * arrive here.
	 */
	public void setObjectProperty(
			TrackTimeline item,
			int id,
			ParameterValue value)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x1DB0:
				item.setEnabledBinding(value);
				break;

			case 0x1DB1:
				item.setLockedBinding(value);
				break;

			case 0x1DB2:
				item.setSelectedBinding(value);
				break;

			case 0x22E3:
				item.setRelevantBinding(value);
				break;

			default:
				super.setBindingValue(item, id, value);
		}
	}

	/**
	 * Routes each flag to its bind method; setBindingTarget and setDoubleBinding both arrive here.
	 */
	public void setValueProperty(
			TrackTimeline item,
			int id,
			ParameterValue value)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x1DB0:
				item.bindEnabled(value);
				break;

			case 0x1DB1:
				item.bindLocked(value);
				break;

			case 0x1DB2:
				item.bindSelected(value);
				break;

			case 0x22E3:
				item.bindRelevant(value);
				break;

			default:
				super.setBindingTarget(item, id, value);
		}
	}

	/**
	 * Stores the value straight into the item's fields, casting to TimelineSource or Cursor2, so a
	 * value of another type throws ClassCastException.
	 */
	protected void setReferenceProperty(
			TrackTimeline item,
			int id,
			ModelObject value)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x21F3:
				item.timeline = (TimelineSource)value;
				break;

			case 0x22E2:
				item.track = (Cursor2)value;
				break;

			default:
				super.setReferenceProperty(item, id, value);
				break;
		}
	}

	/**
	 * Ids 0x1DAE, 0x1DB5 and 0x1DED are readable here but have no case in setReferenceProperty, so
	 * writes to them go to the superclass.
	 */
	public ModelObject getReferenceProperty(
			TrackTimeline item,
			int id)
	{
		assert Assertions.check(item != null);
		assert Assertions.check(id != 0);
		switch (id)
		{
			case 0x1DAE:
				return (ModelObject) item.getTrackItem();

			case 0x1DB5:
				return item.getBackgroundColor();

			case 0x1DED:
				return item.getTimelineRef();

			case 0x21F3:
				return (ModelObject) item.getTimeline();

			case 0x22E2:
				return (ModelObject) item.getTrack();

			default:
				return super.getReferenceProperty(item, id);
		}
	}

	@Override
	public ModelObject getReferenceProperty(
			BackgroundPainter target,
			int id)
	{
		return getReferenceProperty((TrackTimeline)target, id);
	}

	@Override
	protected void setReferenceProperty(
			BackgroundPainter target,
			int id,
			ModelObject value)
	{
		setReferenceProperty((TrackTimeline)target, id, value);
	}

	@Override
	public ModelObject getReferenceProperty(
			ItemAccess target,
			int id)
	{
		return getReferenceProperty((TrackTimeline)target, id);
	}

	@Override
	protected void applyReferenceState(
			ItemAccess target,
			int id,
			ModelObject value)
	{
		setReferenceProperty((TrackTimeline)target, id, value);
	}

	@Override
	public ModelObject getReferenceProperty(
			Target target,
			int id)
	{
		return getReferenceProperty((TrackTimeline)target, id);
	}

	@Override
	public void applyReferenceState(
			Target target,
			int id,
			ModelObject value)
	{
		setReferenceProperty((TrackTimeline)target, id, value);
	}

	@Override
	public void setBindingTarget(
			Target target,
			int id,
			ParameterValue value)
	{
		setValueProperty((TrackTimeline)target, id, value);
	}

	@Override
	public void setBindingValue(
			Target target,
			int id,
			ParameterValue value)
	{
		setObjectProperty((TrackTimeline)target, id, value);
	}

	@Override
	public void applyBooleanState(
			Target target,
			int id,
			boolean value)
	{
		applyBooleanProperty((TrackTimeline)target, id, value);
	}

	@Override
	public void setBooleanState(
			Target target,
			int id,
			boolean value)
	{
		setBooleanProperty((TrackTimeline)target, id, value);
	}

	@Override
	public boolean getBooleanProperty(
			Target target,
			int id)
	{
		return getBooleanProperty((TrackTimeline)target, id);
	}

	/**
	 * Unlike setBooleanState, which reaches the public setBooleanProperty and its setters, this
	 * overload goes to setRelevantFlag.
	 */
	@Override
	protected void setBooleanProperty(
			Target target,
			int id,
			boolean value)
	{
		setRelevantFlag((TrackTimeline)target, id, value);
	}

	@Override
	protected void setReferenceProperty(
			Res target,
			int id,
			ModelObject value)
	{
		setReferenceProperty((TrackTimeline)target, id, value);
	}

	@Override
	public ModelObject getReferenceProperty(
			Res target,
			int id)
	{
		return getReferenceProperty((TrackTimeline)target, id);
	}

	@Override
	public void setDoubleBinding(
			Res target,
			int id,
			ParameterValue value)
	{
		setValueProperty((TrackTimeline)target, id, value);
	}

	@Override
	public void setDoubleTarget(
			Res target,
			int id,
			ParameterValue value)
	{
		setObjectProperty((TrackTimeline)target, id, value);
	}

	/**
	 * Forwards to applyBooleanProperty, so only relevance is handled before the superclass.
	 */
	@Override
	public void applyDoubleState(
			Res target,
			int id,
			boolean value)
	{
		applyBooleanProperty((TrackTimeline)target, id, value);
	}

	@Override
	public void setBooleanState(
			Res target,
			int id,
			boolean value)
	{
		setBooleanProperty((TrackTimeline)target, id, value);
	}

	@Override
	protected void setBooleanProperty(
			Res target,
			int id,
			boolean value)
	{
		setRelevantFlag((TrackTimeline)target, id, value);
	}

	/**
	 * Reports the same value getBooleanProperty returns for the id.
	 */
	@Override
	public boolean isVisibleProp(
			Res target,
			int id)
	{
		return getBooleanProperty((TrackTimeline)target, id);
	}

}
