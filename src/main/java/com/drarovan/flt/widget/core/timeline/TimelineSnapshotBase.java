/*
 * Base for snapshot sources whose getters return either the single shared SharedInstanceHolder or
 * the result of snapshot. The model, descriptor, item type, cell widget, spec and factory getters
 * take the shared holder. Resource, widget, item, access, target, link and model object getters
 * take a snapshot. Every such call builds a fresh Duplicator.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Duplicator;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.SnapshotSource;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.AbstractDescriptor;
import unnamed.ItemFactory;
import unnamed.AbstractSpec;
import unnamed.ItemLink;

public abstract class TimelineSnapshotBase extends TimelineWidgetBase3 implements SnapshotSource {

	protected TimelineSnapshotBase() {

	}

	protected final void initHook() {
	}

	/**
	 * This object must be a TrackCursorDescriptor, or the cast throws ClassCastException before
	 * any duplicate is made.
	 */
	public TrackCursorDescriptor snapshot() {
		return (TrackCursorDescriptor) new Duplicator().duplicate((TrackCursorDescriptor) this);
	}

	/**
	 * Every instance returns the same static holder.
	 */
	public SharedInstanceHolder getSharedInstance() {
		return SharedInstanceHolder.INSTANCE;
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

	/**
	 * The model is the shared holder, so all instances report the same one.
	 */
	@Override
	public ValueTrait getModel() {
		return getSharedInstance();
	}

	@Override
	public TimelineWidgetBase3 asWidget() {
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
	 * Returns a snapshot without calling Object.clone, so Cloneable is not needed.
	 */
	@Override
	public Object clone() {
		return snapshot();
	}

}
