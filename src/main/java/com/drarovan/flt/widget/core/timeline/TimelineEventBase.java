package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Duplicator;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

import unnamed.Eventful;
import unnamed.ViewSource;
import unnamed.GridSpec;
import unnamed.SizeHint;
import unnamed.WidgetModelSource;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.BooleanPropertyHost;
import unnamed.BooleanTarget;
import unnamed.Described2;
import unnamed.Tagged2;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.AbstractDescriptor;
import unnamed.ItemFactory;
import unnamed.AbstractSpec;
import unnamed.ItemLink;

/**
 * Accessors return either a fresh duplicate of this event or the shared TimelineEventDescriptor
 * singleton, so returned objects are never this instance.
 */
public abstract class TimelineEventBase extends NsInitializedBase implements Eventful {

	protected TimelineEventBase() {

	}

	protected final void initHook() {
	}

	/** The source the event's view shows, and the sources its listeners are attached to. */
	private ViewSource viewSource;
	private final List<ViewSource> listenedSources = new ArrayList<>();

	/**
	 * Binds the view to the source it shows: the source is held and the listeners are attached to
	 * it ({@link #attachListener}) until the view is disposed.
	 */
	protected void bindSource(final ViewSource source) {
		assert source != null;
		this.viewSource = source;
		attachListener(source);
	}

	public ViewSource getSource() {
		return viewSource;
	}

	/**
	 * Binds a chooser grid built for the view to the size it keeps: the grid keeps at least the
	 * hinted width.
	 */
	protected void bindChooser(final GridSpec chooser, final SizeHint minWidth) {
		chooser.setMinWidth(minWidth);
	}

	/** Where the view's widgets read their model: the widget tree it is placed in, whose item they show. */
	public WidgetModelSource getItemSource() {
		return new WidgetModelSource(this);
	}

	/** The view's content is laid out anew before it is built. */
	protected void prepareLayout() {
		invalidateLayout();
	}

	/** Adds the source to those the view listens to; subclasses add their own listeners after calling this. */
	protected void attachListener(final ViewSource source) {
		listenedSources.add(source);
	}

	/** Removes the source from those the view listens to; subclasses remove their own listeners before calling this. */
	protected void detachListener(final ViewSource source) {
		listenedSources.remove(source);
	}

	/** The sources the view's listeners are attached to. */
	public List<ViewSource> getListenedSources() {
		return listenedSources;
	}

	@Override
	public void dispose() {
		if (viewSource != null) {
			detachListener(viewSource);
			viewSource = null;
		}
		super.dispose();
	}

	/**
	 * A new deep duplicate on every call; repeated calls give distinct objects, so comparing them
	 * by identity always fails.
	 */
	public TimelineEvent snapshot() {
		return (TimelineEvent) new Duplicator().duplicate((TimelineEvent) this);
	}

	/**
	 * The same singleton for every instance; it serves as the descriptor, state, slot,
	 * description, tags and widget spec.
	 */
	public TimelineEventDescriptor getSharedInstance() {
		return TimelineEventDescriptor.INSTANCE;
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
	public NsInitializedDescriptor getState() {
		return getSharedInstance();
	}

	@Override
	public NsInitializedBase asBase() {
		return snapshot();
	}

	@Override
	public TimelineItemDescriptor getSlot() {
		return getSharedInstance();
	}

	@Override
	public TimelineItem getValueKey() {
		return snapshot();
	}

	@Override
	public Described2 getDescription() {
		return getSharedInstance();
	}

	@Override
	public TimelineEvent getBooleanHost() {
		return snapshot();
	}

	@Override
	public Tagged2 getTags() {
		return getSharedInstance();
	}

	@Override
	public TimelineEvent getBooleanTarget() {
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

	@Override
	public TimelineItemDescriptor getTimelineItemDescriptor() {
		return getSharedInstance();
	}

	@Override
	public TimelineElementDescriptor getElementDescriptor() {
		return getSharedInstance();
	}

	@Override
	public BaseItemType getBaseItemType() {
		return getSharedInstance();
	}

	/** A new deep duplicate, as {@link #snapshot()} makes it. */
	@Override
	public BaseItem copyBaseItem() {
		return getBooleanHost();
	}

	@Override
	public CellWidgetBase getCellWidgetDescriptor() {
		return getSharedInstance();
	}

	/**
	 * Cloning uses the same duplication path as snapshot().
	 */
	@Override
	public Object clone() {
		return snapshot();
	}

}
