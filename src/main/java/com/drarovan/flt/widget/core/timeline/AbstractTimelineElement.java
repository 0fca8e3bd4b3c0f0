/*
 * Gives a timeline element one answer to every type and copy request. Each type, descriptor,
 * factory or spec getter returns getRelation(), which is always Rel.order. Each copyAs method and
 * clone return toPlayable(), which duplicates this object through a new DuplicationSession.
 * getModelContent and getView both return getContent, the superclass's model content cast to
 * TrackInterface.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.TrackInterface;
import unnamed.ViewBase;
import unnamed.TimelineElement;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.AutomationView;

public abstract class AbstractTimelineElement extends ArrangerClipTimeline implements TimelineElement {

	protected AbstractTimelineElement() {
		super();
	}

	/**
	 * Final and empty, so subclasses cannot add preparation work through this hook.
	 */
	final protected void onPrepare() {
	}

	public DuplicationSessionElement toPlayable() {
		// Each call makes a new DuplicationSession, so separate copies share no session. The cast
		// needs the runtime object to be a DuplicationSessionElement, or a ClassCastException
		// follows.
		return (DuplicationSessionElement) new DuplicationSession().duplicate((DuplicationSessionElement) this);
	}

	public Rel getRelation() {
		// This constant is the only value behind all of the class's type and descriptor getters.
		return Rel.order;
	}

	public TrackInterface getContent() {
		// This calls super.getModelContent, not the override below, so getModelContent →
		// getContent → super does not recurse.
		return (TrackInterface) super.getModelContent();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		// Adds no checks of its own beyond the superclass's.
		super.checkInvariants();
	}

	@Override
	public AutomationView getModelContent() {
		return this.getContent();
	}

	@Override
	public ItemDescriptor getItemDescriptor() {
		return this.getRelation();
	}

	@Override
	public ViewBase getView() {
		return this.getContent();
	}

	@Override
	public Res copyAsResource() {
		return this.toPlayable();
	}

	@Override
	public ClipHeaderSequenceWidget getClipHeaderSequenceWidget() {
		return this.getRelation();
	}

	@Override
	public ArrangerClipTimeline copyAsClipTimeline() {
		return this.toPlayable();
	}

	@Override
	public ClipWidgetType getClipWidgetType() {
		return this.getRelation();
	}

	@Override
	public ArrangerClipTimeline copyAsClipWidget() {
		return this.toPlayable();
	}

	@Override
	public TimelineWidgetType getTimelineWidgetType() {
		return this.getRelation();
	}

	@Override
	public TimelineWidget copyAsTimelineWidget() {
		return this.toPlayable();
	}

	@Override
	public AbstractTimelineWidgetType getAbstractTimelineWidgetType() {
		return this.getRelation();
	}

	@Override
	public AbstractTimelineWidget copyAsAbstractTimelineWidget() {
		return this.toPlayable();
	}

	@Override
	public BackgroundPainterType getBackgroundPainterType() {
		return this.getRelation();
	}

	@Override
	public BackgroundPainter copyAsBackgroundPainter() {
		return this.toPlayable();
	}

	@Override
	public BaseItemType getBaseItemType() {
		return this.getRelation();
	}

	@Override
	public BaseItem copyAsBaseItem() {
		return this.toPlayable();
	}

	@Override
	public CellWidgetBase getCellWidgetBase() {
		return this.getRelation();
	}

	@Override
	public ItemAccess copyAsItemAccess() {
		return this.toPlayable();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return this.getRelation();
	}

	@Override
	public Target copyAsTarget() {
		return this.toPlayable();
	}

	@Override
	public AbstractSpec getAbstractSpec() {
		return this.getRelation();
	}

	@Override
	public Object clone() {
		// Returns a session duplicate rather than a field copy from Object.clone, so it never
		// throws CloneNotSupportedException.
		return this.toPlayable();
	}

	@Override
	public ItemLink copyAsItemLink() {
		return this.toPlayable();
	}

	@Override
	public ModelObject copyAsModelObject() {
		return this.toPlayable();
	}

	@Override
	public ItemFactory getItemFactory() {
		return this.getRelation();
	}
}
