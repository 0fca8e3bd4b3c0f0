/*
 * Base for timeline regions whose interface getters return either the single shared
 * TimelineRegionDescriptor or the result of snapshot. Descriptor, layer list, item type, cell
 * widget, spec and factory getters take the shared instance. Resource, selected child, item,
 * access, target, link and model object getters take a snapshot. Subclasses must decide whether
 * the region can be resized.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Duplicator;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import com.drarovan.flt.document.core.iface.RegionBase;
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

public abstract class TimelineRegionBase extends TimelineWidget implements RegionBase {

	protected TimelineRegionBase() {

	}

	protected final void initHook() {
	}

	/**
	 * Each call makes a new Duplicator and returns its duplicate; both this object and the result
	 * must be TimelineContentImpl, or the cast throws ClassCastException.
	 */
	public TimelineContentImpl snapshot() {
		return (TimelineContentImpl) new Duplicator().duplicate((TimelineContentImpl) this);
	}

	/**
	 * The same static INSTANCE is returned for every region.
	 */
	public TimelineRegionDescriptor getSharedInstance() {
		return TimelineRegionDescriptor.INSTANCE;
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
	public TimelineContentDescriptor getLayerList() {
		return getSharedInstance();
	}

	/**
	 * Returns a snapshot of this region, not one of its children.
	 */
	@Override
	public TimelineContentBase resolveSelectedChild() {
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
	 * Returns a snapshot instead of calling Object.clone, so Cloneable is not needed.
	 */
	@Override
	public Object clone() {
		return snapshot();
	}

	protected abstract boolean allowsResize();
}
