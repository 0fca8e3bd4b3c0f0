/*
 * Gives a timeline item one copy path and one spec object for all its typed accessors. Every
 * copy-style override, including copyRes, copyTarget, createContentCopy and clone, returns copy(),
 * which runs Cloner.relinkAll on this object. Every spec or state getter returns getNullObject(),
 * the shared TimelineItemSpec.INSTANCE. A subclass that changes copy() or getNullObject()
 * therefore changes each of those overrides at once.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.BaseState;
import unnamed.BaseTrackState;
import unnamed.CopyableItem;
import unnamed.IWidget;
import unnamed.IWidgetState;
import unnamed.ItemAccess;
import unnamed.ModelObjectSpec;
import unnamed.MuteableWidgetState;
import unnamed.Target;
import unnamed.TrackItemState;
import unnamed.WidgetState;

public abstract class AbstractTimelineBase extends TimelineView implements CopyableItem
{

	protected AbstractTimelineBase()
	{
		super();
	}
	protected final void noOp()
	{
	}

	/**
	 * Casts this to TimelineItem before cloning, so a concrete subclass must also be a
	 * TimelineItem or the call throws ClassCastException; the result is cast back to TimelineItem
	 * as well.
	 */
	public TimelineItem copy()
	{
		return (TimelineItem) new Cloner().relinkAll((TimelineItem) this);
	}

	public TimelineItemSpec getNullObject()
	{
		return TimelineItemSpec.INSTANCE;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public BaseTrackState getBaseTrackState()
	{
		return getNullObject();
	}

	@Override
	public Res copyRes()
	{
		return copy();
	}

	@Override
	public TimelineInternalsState getTimelineInternalsState()
	{
		return getNullObject();
	}

	@Override
	public TimelineView copyTimelineView()
	{
		return copy();
	}

	@Override
	public EnvelopeState getEnvelopeState()
	{
		return getNullObject();
	}

	@Override
	public TimelineElement copyTimelineElement()
	{
		return copy();
	}

	@Override
	public TrackWidgetSpec getTrackWidgetSpec()
	{
		return getNullObject();
	}

	@Override
	public BackgroundPainter copyBackgroundPainter()
	{
		return copy();
	}

	@Override
	public TrackItemState getTrackItemState()
	{
		return getNullObject();
	}

	@Override
	public TimelineComponent copyBaseState()
	{
		return copy();
	}

	@Override
	public WidgetState getWidgetState()
	{
		return getNullObject();
	}

	@Override
	public ItemAccess copyItemAccess()
	{
		return copy();
	}

	@Override
	public MuteableWidgetState getMuteableWidgetState()
	{
		return getNullObject();
	}

	@Override
	public Target copyTarget()
	{
		return copy();
	}

	@Override
	public IWidgetState getIWidgetState()
	{
		return getNullObject();
	}

	@Override
	public IWidget copyIWidget()
	{
		return copy();
	}

	@Override
	public unnamed.ContentItem createContentCopy()
	{
		return copy();
	}

	@Override
	public ModelObject copyModelObject()
	{
		return copy();
	}

	@Override
	public ModelObjectSpec getModelObjectSpec()
	{
		return getNullObject();
	}

	/**
	 * Returns copy() instead of calling Object.clone, so no CloneNotSupportedException is raised
	 * and the copy goes through Cloner like the other copy methods.
	 */
	@Override
	public Object clone()
	{
		return copy();
	}

}
