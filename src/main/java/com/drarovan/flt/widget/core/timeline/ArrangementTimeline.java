/*
 * Shows a track group as an arranger timeline and keeps it in step with the document, the view and
 * the open clip resource. create builds the widget, runs initialize and then completeInit.
 * initialize wires the document, show and resource-change handlers and the arranger helper. On
 * document attach and detach, the widget adds or removes its content listener. On view attach and
 * detach, it adds or removes a viewport listener. When the open resource changes, it finds the
 * clip widget holding that clip cursor and posts a ShowClipTask. Time range changes go to the
 * panel's clip list and range target at the end of the current event.
 * ArrangementTimelineDescriptor sets the package-visible property fields by numeric key.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.TrackGroupContent;
import com.drarovan.ramona.core.ModelListener;
import com.drarovan.ramona.core.Res;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.CursorFollowAware;
import unnamed.DetailEditorMode;
import unnamed.TimeGrid;
import unnamed.Cursor2;
import unnamed.PathConnector;
import unnamed.ViewBase;
import unnamed.ParentSurface;
import unnamed.ScalarParameter;
import unnamed.ArrangerClipList;
import unnamed.Timeline;
import unnamed.ClipSlotRef;
import unnamed.ArrangerHelper;
import unnamed.MixerRemote;
import unnamed.TimeRangeTarget;
import unnamed.ExtentSource;
import unnamed.Display2;
import unnamed.ContextKey;
import unnamed.ResourceEvent;
import unnamed.ShowEvent;
import unnamed.SeekType;
import com.drarovan.ramona.core.Scheduler;
import unnamed.Checks;
import unnamed.ViewState;
import unnamed.WidgetUtil;
import unnamed.DragPoint;
import unnamed.TrackItemRef;
import unnamed.Extent;
import unnamed.CompositeExtent;

public class ArrangementTimeline extends DocumentBoundWidget implements ExtentSource {

	/**
	 * Built once in initialize and used for both registration and removal, so detach removes the
	 * same object that attach added.
	 */
	private ModelListener dataSource;
	private ArrangerHelper arrangerHelper;
	/** The timeline's viewport: its change listeners and vertical scroll. */
	private final ArrangementViewport viewport = new ArrangementViewport();
	/**
	 * Added by collectContextKeys so that context lookups can tell this widget is inside the
	 * arranger.
	 */
	public static final ContextKey inArrangerKey = new ContextKey("in_arranger");

	public static ArrangementTimeline create(
			final TrackGroup trackGroup,
			final Timeline timelineModel,
			final ScalarParameter clipEditorTimebase,
			final TimeGrid clipEditorTimeGrid,
			final MixerRemote mixerRemote) {

		// The order is required: initialize, then completeInit, and the assertion then expects
		// isInitialized to hold.
		final ArrangementTimeline timeline = new ArrangementTimeline();
		timeline.initialize(trackGroup, timelineModel, clipEditorTimebase, clipEditorTimeGrid, mixerRemote);
		timeline.completeInit();
		assert Checks.check(timeline.isInitialized());

		return timeline;
	}

	/**
	 * The descriptor's createInstance calls this directly, so such instances skip initialize and
	 * rely on property setting instead.
	 */
	protected ArrangementTimeline() {
	}

	protected final void initialize(
			final TrackGroup trackGroup,
			final Timeline timelineModel,
			final ScalarParameter clipEditorTimebase,
			final TimeGrid clipEditorTimeGrid,
			final MixerRemote mixerRemote) {

		super.initWidget(trackGroup.getTimelineModel(),
				timelineModel,
				clipEditorTimebase,
				clipEditorTimeGrid,
				true,
				mixerRemote.getController(),
				false);

		// Built before setDocument, because onDocumentAttached registers this same object with the
		// track group content.
		dataSource = new DragOverEvent(this, trackGroup.getSession().getRoot());
		setDocument(trackGroup);
		setTrackItem((TrackItemRef) getParentModel().getTrackItem());
		arrangerHelper = ArrangerHelper.forTrackGroup(trackGroup, mixerRemote);
		// A show request refreshes and scrolls to the play position, while a resource change goes
		// through onResourceChanged without scrolling.
		addEventHandler(ShowEvent.REQUESTED, () -> refreshShownResource(true));
		addEventHandler(ResourceEvent.CHANGED, this::onResourceChanged);
		addHelper(arrangerHelper);
	}

	/** The track group the timeline shows: the one initialize bound it to. */
	public TrackGroup getParentModel() {
		// document2 is also written directly by the descriptor for property key 9330.
		return (TrackGroup) document2;
	}

	@Override
	public void collectContextKeys(final List bottomLinks) {
		// The arranger key is added ahead of the keys from the superclass.
		bottomLinks.add(inArrangerKey);
		super.collectContextKeys(bottomLinks);
	}

	@Override
	protected boolean isArrangerTimeline() {
		return true;
	}

	public void onResourceChanged() {
		final Res openResource = (Res) getModel().getOpenResource().getValue();
		// Open resources that are not PathConnectors are ignored.
		if (openResource instanceof PathConnector) {
			refreshClipsFor((PathConnector) openResource);
		}
	}

	public void refreshClipsFor(final PathConnector openResource) {
		assert Checks.check(openResource != null);

		final Cursor2 audioClipSlot = openResource.getCursor();
		assert Checks.check(audioClipSlot != null);
		// With assertions off, a missing cursor ends the call quietly.
		if (audioClipSlot == null) {
			return;
		}

		// Matches by identity (==) on the clip cursor, not by equals, and takes the first matching
		// descendant.
		final DuplicationSessionElement arrangerAudioClip = (DuplicationSessionElement) WidgetUtil.findDescendant(this, widget -> {
			if (widget instanceof DuplicationSessionElement) {
				return ((DuplicationSessionElement) widget).getClipCursor() == audioClipSlot;
			}
			return false;
		});
		assert Checks.check(arrangerAudioClip != null);
		assert Checks.check(arrangerAudioClip.isShown());
		assert Checks.check(arrangerAudioClip.getClipCursor() == audioClipSlot);
		// The clip is shown later by the posted ShowClipTask; a missing or hidden clip widget does
		// nothing when assertions are off.
		if (arrangerAudioClip != null && arrangerAudioClip.isShown()) {
			Scheduler.post(new ShowClipTask(this, arrangerAudioClip, openResource));
		}
	}

	public void refreshShownResource(final boolean jumpToPlayPosition) {
		final Res value = (Res) getModel().getOpenResource().getValue();
		if (value instanceof PathConnector) {
			showResource((PathConnector) value, jumpToPlayPosition);
		}
	}

	public void showResource(final PathConnector clipResource,
							 final boolean jumpToPlayPosition) {
		assert Checks.check(clipResource != null);

		// The panel is dereferenced unchecked; if it has no clip list, nothing happens, not even
		// the scroll.
		final ParentSurface panel = lookup(ParentSurface.class);
		final ArrangerClipList clipList = panel.getClipList();

		if (clipList != null) {

			if (jumpToPlayPosition) {
				panel.scrollToPlayPosition();
			}

			// Outside TRACKS mode the list is set to ARRANGER_CLIPS; in either mode it then shows
			// the clip.
			if (!clipList.getMode().equals(DetailEditorMode.TRACKS)) {
				clipList.setMode(DetailEditorMode.ARRANGER_CLIPS);
			}
			clipList.show(clipResource, clipResource.getPosition(), true, true);
		}
	}

	@Override
	public Extent computeExtent(final boolean extended, final boolean useTime) {
		// Adds the extent of each ArrangerClipTimeline found by findChildren; with none, the empty
		// composite comes back.
		final CompositeExtent extent = new CompositeExtent();
		for (AbstractTimelineWidget widget : (List<AbstractTimelineWidget>) findChildren(ArrangerClipTimeline.class, true)) {
			extent.add(widget.getExtent(extended, useTime));
		}
		return extent;
	}

	@Override
	protected void onDocumentAttached(final TrackGroup2 newValue) {
		// Superclass attach runs first, then the listener is added to document2's content. The
		// thread check on the content owner comes before the listener list is touched.
		super.onDocumentAttached(newValue);
		final TrackGroupContent content = document2.getTrackGroupContent();
		content.getOwner().checkThread();
		content.getListeners().addListener(dataSource);
	}

	@Override
	protected void onDocumentDetached(final TrackGroup2 oldValue) {
		// Reverse of attach: remove from the old document's listeners and clear the clip slot
		// reference, with the superclass detach last.
		final TrackGroupContent content = oldValue.getTrackGroupContent();
		content.getOwner().checkThread();
		content.getListeners().removeListener(dataSource);
		setClipSlotRef((ClipSlotRef) null);
		super.onDocumentDetached(oldValue);
	}

	@Override
	protected void onHidden() {
		// After hiding, the enclosing panel is refreshed if one is found.
		super.onHidden();
		final ParentSurface panel = lookup(ParentSurface.class);
		assert Checks.check(panel != null);
		if (panel != null) {
			panel.refresh();
		}
	}

	public Timeline getTimeline() {
		// Calls super.getClipSlotRef, so the override of getClipSlotRef that delegates here does
		// not recurse.
		return (Timeline) super.getClipSlotRef();
	}

	/**
	 * Non-null exactly between onViewAttached and onViewDetached; the assertions check that the
	 * two calls alternate.
	 */
	private TimelineChangeListener timelineListener;
	/**
	 * While true, syncSequence queues no further SyncSequenceTask, so many calls within one event
	 * produce a single task.
	 */
	boolean refreshQueued;

	@Override
	protected void onViewAttached(final ViewBase partialBoxItem) {
		super.onViewAttached(partialBoxItem);
		assert Checks.check(timelineListener == null);
		timelineListener = new TimelineChangeListener(this, partialBoxItem);
		// A new listener is made for each view attach, tied to the view just attached.
		getViewport().getChangeListeners().add(timelineListener);
	}

	@Override
	protected void onViewDetached(final ViewBase newSlot) {
		assert Checks.check(timelineListener != null);
		getViewport().getChangeListeners().remove(timelineListener);
		timelineListener = null;
		super.onViewDetached(newSlot);
	}

	@Override
	public ArrangementViewport getViewport() {
		return viewport;
	}

	@Override
	public void onScrolled(final ScrollSource src, final double y) {
		super.onScrolled(src, y);
		// After the superclass handles the scroll, the same y is copied into the viewport's
		// vertical scroll position.
		getViewport().getVerticalScroll().setPosition(y);
	}

	@Override
	public void onTimeRangeChanged(final double start, final double end, final boolean seek, final SeekType type) {
		super.onTimeRangeChanged(start, end, seek, type);
		// The panel, clip list and range target are captured now and used later by the deferred
		// lambda; the panel itself is not null-checked.
		final ParentSurface panel = lookup(ParentSurface.class);
		final ArrangerClipList clipList = panel.getClipList();
		final TimeRangeTarget rangeTarget = panel.getRangeTarget();
		final MixerRemote mixerRemote = lookup(MixerRemote.class);

		if (mixerRemote == null) {
			return;
		}

		// This counts as a jump only for a seek over a non-empty forward range. For example, start=2,
		// end=5 with seek set gives true, while start=end gives false.
		final boolean jumped = seek && end > start;

		// Forward the new range once the current event has been handled.
		Display2.current().runAtEndOfCurrentEvent(() -> {

			// Each target receives the range only if it exists and is active or enabled at the
			// time the deferred code runs.
			if (clipList != null && clipList.isActive()) {
				clipList.setTimeRange(start, end, jumped);
			}

			if (rangeTarget != null && rangeTarget.isEnabled()) {
				rangeTarget.setRange(start, end, jumped);
			}
		});
	}

	/**
	 * Allows to return an alternative activator from the child widget at the given position.
	 */
	@Override
	public Runnable createActivator(final double x, final double y, final DragPoint event) {
		// If a BackgroundPainter other than this one lies under the point, the point is converted
		// into that child's coordinates and the child builds the activator; otherwise the
		// superclass does.
		final BackgroundPainter hitWidget = (BackgroundPainter) WidgetUtil.findAt(this, x, y, BackgroundPainter.class);
		if (hitWidget != null && hitWidget != this) {
			final DoublePoint pt2 = WidgetUtil.convertPoint(this, x, y, hitWidget);
			return hitWidget.createActivator(pt2.getX(), pt2.getY(), event);
		}
		return super.createActivator(x, y, event);
	}

	@Override
	protected ToolController createToolController() {
		return new ClipToolController(this);
	}

	/**
	 * Returns the items of all clip slots that intersect with the given rectangle.
	 */
	public Collection clipsIntersecting(final DoubleRectangle rect) {
		// Candidates come from the rectangle's area. Each slot then gets its own hit test in the
		// slot's local coordinates, against 0,0 to its width and height.
		final List<ArrangerClipTimeline> clipSlots = findChildrenIn(rect.getArea(), ArrangerClipTimeline.class, false, true);
		Collection matches = null;
		for (final ArrangerClipTimeline slot : clipSlots) {
			final DoubleRectangle notifier1 = WidgetUtil.convertRectangle(this, rect, slot);
			if (notifier1.intersects(0, 0, slot.getWidth(), slot.getHeight())) {
				final Collection actives = slot.getItemsIn(notifier1);
				if (actives != null) {
					if (matches == null) {
						// The set is made only on the first hit; being a HashSet, it drops items
						// reported by more than one slot.
						matches = new HashSet();
					}
					matches.addAll(actives);
				}
			}
		}
		// With no hits, the empty set is returned, not null.
		return matches != null ? matches : Collections.emptySet();
	}

	final void syncSequence() {
		if (!refreshQueued) {
			refreshQueued = true;
			// The sync is deferred to the end of the current event through this widget's event
			// loop.
			getEventLoop().runAtEndOfCurrentEvent(new SyncSequenceTask(this));
		}
	}

	@Override
	public ClipSlotRef getClipSlotRef() {
		return getTimeline();
	}

	/**
	 * The cursor follower (property 8691, read back as the current state), the timebase (8951) and
	 * the view state (8959) that ArrangementTimelineDescriptor writes and reads by id.
	 */
	CursorFollowAware cursorFollower;
	ScalarParameter timebase;
	ViewState viewState;

	public CursorFollowAware getCurrentState() {
		// The descriptor reads this field back as property 8691.
		return cursorFollower;
	}

	public ScalarParameter getTimebase() {
		return timebase;
	}

	public ViewState getViewState() {
		return viewState;
	}

	/** The widget the timeline refers to (property 7661). */
	private unnamed.Target linkedWidget;

	/** The widget the timeline stands in (property 7598): its parent widget. */
	public unnamed.Target getTimeControlProperty() {
		return getParentWidget();
	}

	/** The timeline's background colour (property 7605). */
	public unnamed.ClipItemRef getOwnerProperty() {
		return getBackgroundColor();
	}

	/** The widget the timeline refers to (property 7661). */
	public unnamed.Target getLinkProperty() {
		return linkedWidget;
	}

	public void setLinkProperty(final unnamed.Target linkedWidget) {
		// Only stores the reference; getLinkProperty returns it unchanged.
		this.linkedWidget = linkedWidget;
	}
}
