/*
 * Base for lane layers whose interface getters each return one of two things. Getters typed as a
 * descriptor, renderer, refresher, quantizer, layer list, item type, cell widget, spec or factory
 * return the single shared TimelineLaneDescriptor. Getters typed as a resource, layer, ruler,
 * widget, selected child, item, access, target, link or model object return the result of
 * snapshot.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Duplicator;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.LaneBase;
import unnamed.BaseItemType;
import unnamed.BaseItem;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.WidgetSpec;
import unnamed.Target;
import unnamed.AbstractSpec;
import unnamed.ItemLink;
import unnamed.AbstractDescriptor;
import unnamed.ItemFactory;

public abstract class TimelineLaneBase extends TimelineRegionLayer implements unnamed.LaneInterface {

	protected TimelineLaneBase() {

	}

	/**
	 * The method is final and empty, so subclasses cannot hook in here.
	 */
	protected final void initHook() {
	}

	/**
	 * Each call makes a new Duplicator and returns its duplicate of this lane. The cast requires
	 * this object to be a GenericLaneWidget; any other subclass throws ClassCastException.
	 */
	public GenericLaneWidget snapshot() {
		return (GenericLaneWidget) new Duplicator().duplicate((GenericLaneWidget) this);
	}

	/**
	 * Every lane returns the same static INSTANCE, so anything held on it is shared by all lanes.
	 */
	public TimelineLaneDescriptor getSharedInstance() {
		return TimelineLaneDescriptor.INSTANCE;
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	@Override
	public AbstractDescriptor getDescriptor() {
		return getSharedInstance();
	}

	@Override
	public Res getResource() {
		return snapshot();
	}

	@Override
	public AbstractRenderer getRenderer() {
		return getSharedInstance();
	}

	@Override
	public TimelineRegionLayer getRegionLayer() {
		return snapshot();
	}

	@Override
	public AbstractRefresher getRefresher() {
		return getSharedInstance();
	}

	@Override
	public AbstractTimelineRuler getRuler() {
		return snapshot();
	}

	@Override
	public AbstractQuantizer getQuantizer() {
		return getSharedInstance();
	}

	@Override
	public AbstractTimelineWidget2 getTimelineWidget() {
		return snapshot();
	}

	@Override
	public TimelineContentDescriptor getLayerList() {
		return getSharedInstance();
	}

	/**
	 * Returns a snapshot of this lane, not one of its children.
	 */
	@Override
	public TimelineRegionLayer resolveSelectedChild() {
		return snapshot();
	}

	@Override
	public BaseItemType getItemType() {
		return getSharedInstance();
	}

	@Override
	public BaseItem getBaseItem() {
		return snapshot();
	}

	@Override
	public CellWidgetBase getCellWidget() {
		return getSharedInstance();
	}

	@Override
	public ItemAccess getItemAccess() {
		return snapshot();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return getSharedInstance();
	}

	@Override
	public Target getTarget() {
		return snapshot();
	}

	@Override
	public AbstractSpec getItemSpec() {
		return getSharedInstance();
	}

	@Override
	public ItemLink getItemLink() {
		return snapshot();
	}

	@Override
	public ModelObject getModelObject() {
		return snapshot();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getSharedInstance();
	}

	/**
	 * Returns a snapshot without calling Object.clone, so the class need not implement Cloneable.
	 */
	@Override
	public Object clone() {
		return snapshot();
	}

}
