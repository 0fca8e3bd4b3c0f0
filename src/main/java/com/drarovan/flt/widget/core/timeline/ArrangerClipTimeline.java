/*
 * A timeline widget that paints a track's arranger clips and turns pointer presses, drags and
 * clicks on them into edits. Attach and detach come in pairs. Attach looks up the timeline editor,
 * subscribes an attribute listener to the track's events, points both edge value sources at the
 * lanes and listens to the track's selection, and detach undoes each of these. Painting and hit
 * testing share one path: an item renderer is built for a graphics context and run over a time
 * range, either drawing or, wrapped in a hit renderer, reporting the item under a point or inside
 * a rectangle. The drag, point, click and double-click factories use those hits to pick resize,
 * stretch, loop, slide or move interactions, or to reveal or insert a clip. A set of widget flags
 * keeps a listener list per flag, and the setters notify that list.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionPoint;
import com.drarovan.flt.widget.core.timeline.interaction.ClipEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.ClipLoopDurationDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.ClipStartDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideArrangerClipContentDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideContentDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchEventEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.StretchEventStartDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.AbstractTimelineHit;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.ClipEditRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.DelegatingRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HandleDragState;
import com.drarovan.flt.widget.core.timeline.renderer.HandleRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.LaneItemBase;
import com.drarovan.flt.widget.core.timeline.renderer.LoopBarRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineItemRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ValueRenderer;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;
import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ListProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.AbstractCompositeView;
import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.AutomationView;
import unnamed.ChangeEvent;
import unnamed.Checks;
import unnamed.ClickAction;
import unnamed.ClipContent;
import unnamed.ClipDetailPanel;
import unnamed.ClipRangeDragItem;
import unnamed.ClipVariant;
import unnamed.Color;
import unnamed.ConsumerBoundAction;
import unnamed.Cursor2;
import unnamed.CurveRef;
import unnamed.Display2;
import unnamed.DragItem;
import unnamed.DragPoint;
import unnamed.DropLocation;
import unnamed.EditTargetList;
import unnamed.EditTargets;
import unnamed.DetailEditorMode;
import unnamed.EditorSelection;
import unnamed.Envelope5;
import unnamed.EventHandler;
import unnamed.GridUnit;
import unnamed.InputDevice;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.ListChangeAdapter;
import unnamed.ModelSource;
import unnamed.MouseButton;
import unnamed.MuteableItem;
import unnamed.NumericValue;
import unnamed.ObservableList;
import unnamed.ObservableSelection;
import unnamed.ParameterValue;
import unnamed.ParentSurface;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.PositionalSelector;
import unnamed.ProjectContext;
import unnamed.RangeParams;
import unnamed.SafeCompatibilityFilter;
import unnamed.SecondaryClipEditor;
import unnamed.TimeGrid;
import unnamed.TimeSource;
import unnamed.TimeSources;
import unnamed.TimelineCell;
import unnamed.TimelineItemSource;
import unnamed.TimelineValueSource;
import unnamed.Track;
import unnamed.EditContext;
import unnamed.ViewBase;

public class ArrangerClipTimeline extends AbstractEventTimeline implements TimelineItemSource {
	/**
	 * Project listeners, added in onAttach and removed in onDetach on the project of the same
	 * track.
	 */
	private EventHandler clipEventListener= new ClipContentListener(this);
	private ListChangeAdapter trackListener= new TrackListListener(this);
	/**
	 * Built in attach and cleared in detach; its null state is asserted in attach, so a second
	 * attach without a detach fails the check.
	 */
	private AttributeChangeListener eventTimelineBinding;
	private final EventHandler selectionListener = new SelectionListener(this);
	/**
	 * Time sources for the left and right clip edges. They are created in initialize, fed the
	 * model's lanes in attach and disconnected in detach.
	 */
	private TimelineValueSource leftEdgeTarget;
	private TimelineValueSource rightEdgeTarget;
	private boolean lockedToGrid;
	/**
	 * Kept after attach so that detach removes the listener from the same selection object it was
	 * added to.
	 */
	private ObservableSelection selectionModel;
	/**
	 * The editor looked up from the model in attach; it is null while detached.
	 */
	private TimelineEditor clipDocument;

	/**
	 * Instances only become usable after initialize has run.
	 */
	protected ArrangerClipTimeline() {}

	/**
	 * Run once after construction. The edge sources are created before the model is set, because
	 * attach later gives them the model's lanes as their source.
	 */
	protected final void initialize(AutomationView displayHelper, ClipContent content,
			boolean showContentClips, boolean lockedToGrid) {
		assert Checks.check(displayHelper != null);
		super.init(displayHelper, content, showContentClips);
		setUpInteraction();
		leftEdgeTarget = new TimelineValueSource(true, this);
		rightEdgeTarget = new TimelineValueSource(false, this);
		this.lockedToGrid = lockedToGrid;
		setModel(displayHelper);
	}
	
	@Override
	public void activate() {
		// The widget attaches lazily on its first activation, with its current model. The guard
		// matters because attach asserts that no editor is held yet.
		if (!isAttached()) {
			attach(this.<ViewBase>getModel());
		}
		super.activate();
	}

	@Override
	protected void onAttach(ChangeEvent jc) {
		super.onAttach(jc);
		// The project comes from the shown track. onDetach reads it the same way, so the listeners
		// are removed from the project they were added to only while the track is unchanged.
		ProjectContext clipContent= this.<Track>getTrack().getProject();
		clipContent.addEventHandler(clipEventListener);
		clipContent.getChangeSource().addAdapter(trackListener);
	}

	@Override
	protected void onDetach() {
		ProjectContext clipContent= this.<Track>getTrack().getProject();
		clipContent.removeEventHandler(clipEventListener);
		clipContent.getChangeSource().removeAdapter(trackListener);
		super.onDetach();
	}

	/**
	 * The drop's x becomes timeline time, and its y becomes a lane index through laneIndexAt. The
	 * arranger reference is resolved at once, and the insertion context may still be null here.
	 */
	public ClipInsertionPoint getClipInsertionPoint(PluginSlot slot, DropLocation ws) {
		double laneTime = xToTime(ws.getX());
		return new ArrangerClipInsertionPoint(this.<AutomationView>getModel().getTrackRef().get(), laneTime, getArrangerRef().resolve(), laneIndexAt(ws.getY()), getInsertionContext());
	}

	@Override
	protected void attach(ViewBase baseElement) {
		assert Checks.check(clipDocument == null);
		// The editor is looked up before super.attach, so getEditor already returns it while the
		// base class attaches.
		clipDocument= (TimelineEditor) baseElement.lookup(TimelineEditor.class);
		super.attach(baseElement);
		assert Checks.check(eventTimelineBinding == null);
		// The listener is built with a filter over these schema attribute paths: clip event
		// timing, name, colour and mute state, audio fades, decimal value event values, the start
		// marker, the loop region, and track colour and channel title.
		eventTimelineBinding = new EventTimelineListener(this, new SafeCompatibilityFilter(baseElement.getDocumentEngine().getSchema(), 
	          "float_core.event_timeline/events", 
	          "float_core.note_or_clip_event/is_muted", 
	          "float_core.clip_event/name", 
	          "float_core.clip_event/time", 
	          "float_core.clip_event/duration", 
	          "float_core.clip_event/display_color", 
	          "float_core.clip_event/should_use_track_color", 
	          "float_core.audio_note_clip_event/fade_in_time", 
	          "float_core.audio_note_clip_event/fade_out_time", 
	          "float_core.audio_note_clip_event/fade_in_center_gain", 
	          "float_core.audio_note_clip_event/fade_out_center_gain", 
	          "float_core.audio_note_clip_event/fade_in_shape", 
	          "float_core.audio_note_clip_event/fade_out_shape",
	          "float_core.decimal_value_event/value", 
	          "float_core.start_marker/time", 
	          "float_core.loop_region/time", 
	          "float_core.loop_region/duration",
	          "float_core.track_or_track_group/display_color",
	          "float_core.channel/displayed_title"
		));
		// The same track cursor supplies both the event attributes that are subscribed to and the
		// selection that is listened to.
		Cursor2 cursor = this.<AutomationView>getModel().getTrackRef().get();
		cursor.getEventAttributes().subscribe(eventTimelineBinding);
        ListProperty lanes = this.<LaneView>getModel().getLanes();
		leftEdgeTarget.setSource(lanes);
		rightEdgeTarget.setSource(lanes);
		selectionModel= cursor.getSelectionState().getSelection();
		selectionModel.addListener(selectionListener);
	}

	@Override
	protected void detach(ViewBase baseElement) {
        // The cursor is read from the element being detached, so this must be the element that was
        // attached, or the unsubscribe misses the listener.
        Cursor2 cursor = ((AutomationView) baseElement).getTrackRef().get();
		assert Checks.check(eventTimelineBinding != null);
		cursor.getEventAttributes().unsubscribe(eventTimelineBinding);
		eventTimelineBinding= null;
		selectionModel.removeListener(selectionListener);
		selectionModel= null;
		leftEdgeTarget.setSource((ObservableList) null);
		rightEdgeTarget.setSource((ObservableList) null);
		// The editor is cleared only after super.detach, so getEditor still answers while the base
		// class detaches.
		super.detach(baseElement);
		clipDocument= null;
	}
	
	@Override
	public TimelineEditor getEditor() {
		return clipDocument;
	}

	/** The settings of the project the clips are edited in. */
	public unnamed.ProjectSettings getSettings() {
		// Needs an attached timeline: getEditor returns null once detached, and the chained call
		// then fails.
		return getEditor().getProject().getSettings();
	}

	@Override
	protected final LaneView getLaneView() {
		return (LaneView) getModel();
	}
	
	@Override
	protected void paintContent(GraphicsContext g,double start,double end,IntRectangle displayRange) {
		// Without a lane view nothing is painted.
		final LaneView track = getLaneView();
		if (track == null) {
			return;
		}
		// Painting takes three passes. Durations and bodies are drawn first, the overlay follows
		// only for an unfolded lane, and labels come last so that they sit above both.
		paintLayer(g, start, end, displayRange, true, false, true);
		if (!track.isFolded()) {
			paintOverlay(g, start, end, displayRange, track.getPaintStyle());
		}
		paintLayer(g, start, end, displayRange, false, true, false);
	}

	/**
	 * One pass: loop bars first, then the subclass hook, then the clip items, all with the same
	 * durations, labels and bodies switches and with pre-roll off. New renderers are made on every
	 * call because each is bound to the given graphics and range.
	 */
	private void paintLayer(GraphicsContext g,double start,double end,IntRectangle range,boolean durations,boolean labels,boolean bodies) {
		final LoopBarRenderer loopRenderer = new LoopBarRenderer(g, this, this, getTrack(), range, !hasContentArea());
		loopRenderer.setPaintDurations(durations);
		loopRenderer.setPaintPreRoll(false);
		loopRenderer.setPaintLabels(labels);
		loopRenderer.setPaintBodies(bodies);
		runRenderer(loopRenderer, start, end);
		
		paintExtra(g, start, end, range, durations, labels, bodies);
		final TimelineItemRenderer itemRenderer = createItemRenderer(g, range);
		itemRenderer.setPaintDurations(durations);
		itemRenderer.setPaintPreRoll(false);
		itemRenderer.setPaintLabels(labels);
		itemRenderer.setPaintBodies(bodies);
		runRenderer(itemRenderer, start, end);
	}

	@Override
	protected void paintBackground(GraphicsContext g,double start,double end,IntRectangle range) {
		super.paintBackground(g, start, end, range);
	}

	/**
	 * Subclasses return true to get a content band below the header. With false, isInContentArea
	 * always returns false, and the renderers are told to draw without a content area.
	 */
	protected boolean hasContentArea() {
		return false;
	}

	// Hook for subclasses to paint between the loop bars and the clip items
	protected void paintExtra(GraphicsContext g,double start,double end,IntRectangle displayRange,
			boolean renderDurations,boolean labels,boolean bodies) {
		
	}

	@Override
	protected ActionBase2 createDragAction(MouseButton button,DoublePoint point,DragPoint dragPoint,
			double start,double end,GraphicsContext g,IntRectangle displayRange) {
		// The hit test uses the same item renderer as painting, so a press picks the clip drawn
		// under it.
		final TimelineItemRenderer itemRenderer = createItemRenderer(g, displayRange);
		final ClipEditRenderer hitRenderer = new ClipEditRenderer(itemRenderer, point, dragPoint);
		runRenderer(hitRenderer, start, end);
        final PathConnector clip = (PathConnector) hitRenderer.getHitItem();
		DoubleRectangle brec = hitRenderer.getHitBounds();
		double clipDurationTime = hitRenderer.getHitTime();
		// Only selection-button presses on a hit clip more than 4 px wide are handled here.
		// Narrower clips and other buttons go to the base class.
		if (clip != null && button == MouseButton.SELECTION && brec.getWidth() > 4.0D) {
			MouseDragInteraction triggerAction = null;
			// Start and end handles take precedence over slide, loop and move.
			ActionBase2 dragAction= createHandleAction(point, dragPoint, hitRenderer, displayRange);
			if (dragAction != null) {
				return dragAction;
			}
			boolean slideModifierPressed = SlideContentDragAction.isSlideModifierPressed(dragPoint);
            int contentOffset = getContentOffset();
			// Content sliding needs both a press at or below the content offset (21 scaled units)
			// and the slide modifier. Otherwise a looped clip's loop end handle is tried.
			if (point.getY() >= contentOffset && slideModifierPressed) {
					triggerAction = new SlideArrangerClipContentDragAction(this, getTrack(), clip);
			} else if (isOnLoopEnd(point, dragPoint, clip, brec, clipDurationTime)) {
				triggerAction = new ClipLoopDurationDragAction(clipDurationTime, this, null, null);
			}

			// A move interaction is made when a trigger was chosen or the press lies in the header
			// band above the content offset. For example, a press at y 10 with no handle makes a
			// move with a null trigger, while a press at y 30 with no modifier and off the loop
			// end falls through to the base class.
			if (triggerAction != null || point.getY() < contentOffset) {
				return new TimelineDragInteraction(this, clip, triggerAction, point, getTrack(), true, true);
			}
		}
		return super.createDragAction(button, point, dragPoint, start, end, g, displayRange);
	}
	
	@Override
    protected MouseDragInteraction createStartDragAction(DoublePoint point, DragPoint dragPoint, BaseTimelineRenderer2 vi) {
        // The renderer passed in is the clip hit renderer, whose hit time is the clip's start.
        final ClipEditRenderer clipRenderer = (ClipEditRenderer) vi;
		double clipStartTime = clipRenderer.getHitTime();
        MuteableItem clip = (MuteableItem) clipRenderer.getHitItem();
        EditContext parentTrack = getTrack();
		if (clip != null) {
			// With the stretch modifier, the clip's full span is stretched from its left edge: a
			// clip at 8 with duration 4 gives the range 8 to 12.
			if (isStretchModifier(dragPoint)) {
				// Left resize
				return new StretchEventStartDragAction(this, parentTrack, clipStartTime, clipStartTime + clip.getDuration());
			} else if (dragPoint.equals(DragPoint.DEFAULT) || dragPoint.isSecondary()) {
				// A plain or secondary drag resizes the start only outside the content area. The
				// lower-half flag picks that variant of the start drag.
				if (!isInContentArea(point)) {
					boolean downShift= isOnLowerHalf(point, vi);
					return new ClipStartDragAction(this, parentTrack, clipStartTime, downShift);				
				}
			}
		}
		return null;
	}

	@Override
    protected MouseDragInteraction createEndDragAction(DoublePoint point, DragPoint dragPoint, BaseTimelineRenderer2 vi) {
        // The hit time is the clip start, so the right edge is the start plus the duration. A clip
        // at 8 with duration 4 gives an end of 12.
        final ClipEditRenderer clipRenderer = (ClipEditRenderer) vi;
		double starTime = clipRenderer.getHitTime();
        MuteableItem clip = (MuteableItem) clipRenderer.getHitItem();
        EditContext track = getTrack();
		if (clip != null) {
			if (isStretchModifier(dragPoint)) {
				return new StretchEventEndDragAction(this, track, starTime + clip.getDuration(), starTime);
			}
			final boolean pre= isOnLowerHalf(point, vi);
			// A plain or secondary drag resizes the end when it is on the lower half or outside
			// the content area. Without a content area every such drag qualifies.
			if ((dragPoint.equals(DragPoint.DEFAULT) || dragPoint.isSecondary()) && 
					(pre || !isInContentArea(point))) {
				return new ClipEndDragAction(this, track, starTime + clip.getDuration(), pre);
			}
		}
		return null;
	}

	/** Its drags edit in its track's selection: a cancel of its edit transaction ends the edit under way there. */
	@Override
	public EditTransaction getEditTransaction() {
		return new EditTransaction(getEventEditor(), this.<EditContext>getTrack().getEditor());
	}
	
	private boolean isOnLowerHalf(DoublePoint point, BaseTimelineRenderer2 vi) {
        ClipEditRenderer clipEditVi = (ClipEditRenderer) vi;
		// The y of the press is compared with half of the hit bounds' height taken as an absolute
		// value. For a height of 22, a y of 12 counts as lower half and a y of 11 does not.
		DoubleRectangle itemRec= clipEditVi.getHitBounds();
		double halfPos= itemRec.getHeight() / 2d;
		boolean isOnRightHalf= point.getY() > halfPos;
		return isLowerHalfEditable() &&
			isOnRightHalf;		
	}

	@Override
	protected boolean isInContentArea(DoublePoint mouseDragPos) {
		// Without a content area no point is in it. With one, only points strictly below the
		// offset count, whereas the slide check in createDragAction also accepts a y equal to the
		// offset.
		if (!hasContentArea()) {
			return false;
		}
		return mouseDragPos.getY() > getContentOffset();
	}
	
	@Override
	protected ActionBase2 createPointAction(final MouseButton button,final DoublePoint point,final DragPoint dragPoint,
			final double start,final double end,final GraphicsContext g,final IntRectangle displayRange) {
		// The same hit test as for drags. A selection press on a clip becomes a point interaction
		// at the time under x, and anything else goes to the base class.
		final TimelineItemRenderer itemRenderer = createItemRenderer(g, displayRange);
		final ClipEditRenderer hitRenderer = new ClipEditRenderer(itemRenderer, point, dragPoint);
		runRenderer(hitRenderer, start, end);
		MuteableItem clip = (MuteableItem) hitRenderer.getHitItem();
		if (button == MouseButton.SELECTION && clip != null) {
			return new ClipPointDragInteraction(this, xToTime(point.getX()), clip);
		}
		return super.createPointAction(button, point, dragPoint, start, end, g, displayRange);
	}

	/**
	 * Only looped clips, with the default drag point and outside the content area, qualify. The
	 * press must lie within half a handle of the loop end's x and at least four handles inside
	 * both edges of the clip's bounds.
	 */
	private boolean isOnLoopEnd(DoublePoint point,DragPoint dragPoint,MuteableItem clip,DoubleRectangle r,double clipStart) {
		if (clip.isLooped() && (dragPoint.equals(DragPoint.DEFAULT))) {
			if (!isInContentArea(point.copy())) {
			double loopEnd= computeClipX(clip, clipStart);
			if (loopEnd != java.lang.Double.NaN) {
						double start= r.getMinX();
						double end= r.getMaxX();
						double xPos= timeToX(loopEnd);
						double xPoi= point.getX();
						
						// Example with a handle size of 8: the tolerance is 4 and the margin 32.
						// For bounds 100 to 300 and a loop end at x 200, an x from 197 to 203
						// passes, since both bounds are exclusive and the margins allow 133 to
						// 267. Integer division makes a handle of 7 give a tolerance of 3.
						int toleranze= getHandleSize() / 2;
						int edgeToFitEasyDrag= getHandleSize() * 4;
						
						if (xPoi < (xPos + toleranze) && xPoi > xPos - toleranze && xPoi > (start + edgeToFitEasyDrag) && xPoi < end - edgeToFitEasyDrag) {
								return true;
						}
					}
				}
			}
		return false;
	}

	/**
	 * clipStart is the clip's start time. The result is in time units, and callers pass it to timeToX.
	 * Clip start 16, loop region at 2 with content loop start 0, and loop duration 4 give 16 + 2 +
	 * 4 = 22. Non-looped clips give NaN.
	 */
	public final double computeClipX(MuteableItem clip,double clipStart) {
		if (clip.isLooped()) {
			RangeParams loopRange= getLoopRange(clip);
			double laneTimeStart= clip.getEvent().getContent().getLoopStart().getTime();
            // The loop region's start is made relative to the content's loop start before the clip
            // start and the loop duration are added.
            double loopEnd = loopRange.getStart() - laneTimeStart;
            return clipStart + loopEnd + loopRange.getDuration();
		}
		return java.lang.Double.NaN;
	}

	@Override
	public Collection findClipsAt(double xPos,double yPos) {
		// The query is a one-pixel range at the point. The graphics context is shifted so that the
		// point becomes its origin, which makes the renderer's clip bounds cover just that pixel.
		IntRectangle displayRange = new IntRectangle((int) xPos, (int) yPos, 1, 1);
		GraphicsContext g = getGraphicsFactory().createContext();
		GraphicsContext old = new TranslatedGraphics(g, (long) (-xPos), (long) (-yPos), true);

		final TimelineItemRenderer itemRenderer = createItemRenderer(old, old.getClipBounds().toIntRectangle());

		// The time range spans the lane times of x and x + 1, so only items under that pixel are
		// visited.
		double timeStart = xToLaneTime(displayRange.getX());
		double timeEnd = xToLaneTime(displayRange.getMaxX());
		final ClipEditRenderer hitRenderer = new ClipEditRenderer(itemRenderer, new DoublePoint(xPos, yPos), DragPoint.DEFAULT);

		runRenderer(hitRenderer, timeStart, timeEnd);
		old.dispose();

        Object clip = hitRenderer.getHitItem();
		// At most one item is returned. Both results are immutable sets from Collections.
		return clip != null ? Collections.singleton(clip) : Collections.emptySet();
	}

	@Override
	public Collection findClipsInRect(DoubleRectangle iRec) {
        Set result= new HashSet();
		IntRectangle displayRange = iRec.toIntRectangle();
		// The context is shifted by the rectangle's origin, so the renderer works in
		// rectangle-local pixels. The times come from xToTime of the rectangle's left and right
		// edges.
		GraphicsContext g = new TranslatedGraphics(getGraphicsFactory().createContext(), -displayRange.getX(), -displayRange.getY(), true);
		double timeStart = xToTime(iRec.getX());
		double timeEnd = xToTime(iRec.getEndX());
		final TimelineItemRenderer itemRenderer = createItemRenderer(g, displayRange);
		final DelegatingRenderer hitRenderer = new DelegatingRenderer(itemRenderer, displayRange.asDouble());

		runRenderer(hitRenderer, timeStart, timeEnd);
		// Every item the delegating renderer reports inside the rectangle is collected. The set
		// drops duplicates, and a new mutable set is returned on each call.
		result.addAll(hitRenderer.getItems());
		g.dispose();
		return result;
	}

	@Override
    protected Collection getItemsInRect(DoubleRectangle waveRec) {
		// Rubber-band selection uses the same rectangle query as findClipsInRect.
		return findClipsInRect(waveRec);
	}

	/**
	 * Shared by painting, drag and point hits and the find methods, so every path sees the same
	 * items. Subclasses may override it to change all of them together.
	 */
	protected TimelineItemRenderer createItemRenderer(GraphicsContext g, IntRectangle displayRange) {
		return new TimelineItemRenderer(g, this, this, getTrack(), displayRange, !hasContentArea());
	}

	@Override
	public TimeSource getTimeSource() {
		return TimeSources.getDefault();
	}

	@Override
	protected long getPreferredHeight() {
        // The preferred height is 23 scaled units, and the content offset is 21 of them.
        return scaled(23L);
	}

	@Override
	public EditTargets getEditTargets(boolean left, boolean right) {
		// Without a model, edge targets fall back to the base. Otherwise left selects the left edge
		// and right the right, and both false gives an empty list.
		if (getModel() != null) {
			// A new list is built on each call, holding only the edges that were asked for.
			EditTargetList registrations = new EditTargetList();
			if (left) {
				registrations.add(leftEdgeTarget);
			}

			if (right) {
				registrations.add(rightEdgeTarget);
			}
			return registrations;
		}
		return super.getEditTargets(left, right);
	}
	

	@Override
	protected boolean acceptsDrag(final double xIn,final double xOu,final DragPoint dragPoint) {
        // Drags are accepted or refused by the selector mode alone; the positions and drag point
        // are not looked at.
        final PositionalSelector s= getSelector();
		return s.isDirectWrite() || s.isPan();
	}
	
	@Override
	protected void onClick(ActionEvent a) {
		super.onClick(a);
        // The editors are captured at click time, and the deferred code uses those captured
        // instances. The ParentSurface service is used without a null check.
        final ParentSurface pHost= getService(ParentSurface.class);
        final ClipDetailPanel mixConsole= pHost.getClipEditor();
        final SecondaryClipEditor eaSend = pHost.getSecondaryEditor();
        final EditorSelection eaSelector = getService(EditorSelection.class);
		// Nothing is shown without an EditorSelection service or when the click falls in the
		// content area.
		if (eaSelector != null) {
            final boolean connected= isInContentArea(a.getPoint());
			if (!connected) {
				// The lookup and display are deferred to the end of the current event and run
				// inside the edit context. The clip is then shown in whichever of the clip editor
				// and the secondary editor is visible, each with the click's time and modifiers.
				Display2.getInstance().runAtTheVeryEndOfCurrentEvent(new Runnable() {
					public void run() {
						getEditContext().perform(new Runnable() {
							public void run() {
                                PathConnector clipConnector = (PathConnector) findItemAt(a.getX(), a.getY());
								if (clipConnector != null) {
									if (mixConsole != null && mixConsole.isVisible()) {
										mixConsole.showClip(clipConnector, xToTime(a.getX()), a.getModifiers());
									}
									if (eaSend != null && eaSend.isVisible()) {
										eaSend.showClip(clipConnector, xToTime(a.getX()), a.getModifiers());
									}
								}
							}
						});
					}
				});
			}
		}
	}
	

	/**
	 * A press that starts no drag is a click at its point (its window hands the pointer action the
	 * press); see {@link #click}.
	 */
	@Override
	protected ConsumerBoundAction createPointerAction(double xPos,double yPos,DragPoint dragPoint,unnamed.DragContext dragContext) {
		// The position and drag point are ignored. Each call makes a new action bound to click,
		// whose label is the clip-insert description.
		return new ConsumerBoundAction(Display2.tr("mouse.clip.insert.desc"), (Consumer<ActionEvent>) this::click);
	}

	/** A click: a double click runs the double-click action at its point; then {@link #onClick}. */
	void click(ActionEvent a) {
		// The double-click action is looked up only for double clicks.
		ClickAction doubleClick = a.isDoubleClick() ? getDoubleClickAction(a.getX(), a.getY(), a.getModifiers()) : null;
		if (doubleClick != null) {
			// The double-click action runs before onClick, so onClick sees its result.
			getEditContext().perform(doubleClick);
		}
		onClick(a);
	}

	@Override
	protected ConsumerBoundAction createClickBehavior(double xPos,double yPos,DragPoint dragPoint,InputDevice touchShareDest) {
		AutomationView displayHelper = getModel();
		if (displayHelper != null) {
			// Clip lookup uses lane time, while the insert and launch paths below use timeline
			// time from xToTime.
			double width = xToLaneTime(xPos);
            PathConnector clip = (PathConnector) displayHelper.getClipAt(width);
			if (clip != null) {
				// On a clip, the show-clip action is returned even when it is null (no clip
				// editor), so such a press gets no action instead of the insert action.
				return createShowClipAction(width, clip);
			}
		}
		final double laneTime = xToTime(xPos);
		// On empty space, touch input launches the transport at the scene time derived from the
		// event's modifiers. Other devices get an insert action that does not open the editor.
		if (touchShareDest == InputDevice.TOUCH) {
			return new ConsumerBoundAction(Display2.tr("mouse.ruler.launch.desc"), new Consumer<ActionEvent>() {
				public void accept(ActionEvent ev) {
					double sceneTime = toSceneTime(laneTime, ev.getModifiers());
					getTransport().launchAt(sceneTime, true, true);
					}
			});
		}
		return new ConsumerBoundAction(Display2.tr("mouse.clip.insert.desc"), (new Consumer<ActionEvent>() {
			public void accept(ActionEvent ev) { insertClip(laneTime, false); }
		}));
	}

	@Override
	protected ClickAction getDoubleClickAction(double xPos,double yPos,DragPoint dragPoint) {
		AutomationView displayHelper = getModel();
		if (displayHelper != null) {
			double width = xToLaneTime(xPos);
            final PathConnector clip = (PathConnector) displayHelper.getClipAt(width);
			// On a clip with a clip editor, the action opens the editor and then reveals the clip
			// after the current event inside the edit context. On a clip with no clip editor the
			// result is null.
			if (clip != null) {
				assert Checks.expect(clip != null);
                final ParentSurface pHost = getService(ParentSurface.class);
				final ClipDetailPanel mixConsole = pHost.getClipEditor();
				if (mixConsole != null) {
					return new ClickAction() {
						public void invoke() {
							pHost.openEditor();
							Display2.getInstance().runAtTheVeryEndOfCurrentEvent(new Runnable() {
								public void run() {
									getEditContext().perform(new Runnable() {
										public void run() {
											revealClip(width, clip, mixConsole);
										}
									});
								}
							});
                        }
                    };
                }
				return null;
			}
		}
		final double laneTime = xToTime(xPos);
        // On empty space a double click inserts a clip and opens the clip editor (lock set to
        // true).
        return () -> insertClip(laneTime, true);
    }
	
	/**
	 * Returns null when the host has no clip editor. Otherwise any click opens the editor, a
	 * double click also switches the panel to arranger clips, and the reveal runs deferred inside
	 * the edit context.
	 */
	protected ConsumerBoundAction createShowClipAction(final double width,final PathConnector clip) {
		assert Checks.expect(clip != null);
		final ParentSurface pHost = getService(ParentSurface.class);
		final ClipDetailPanel mixConsole = pHost.getClipEditor();
		if (mixConsole != null) {
			return new ConsumerBoundAction(Display2.tr("mouse.clip.make_visible.desc"), new Consumer<ActionEvent>() {
				public void accept(ActionEvent ev) {
					pHost.openEditor();
					if (ev.isDoubleClick()) {
						showClipsPanel(mixConsole);
					}
					Display2.getInstance().runAtTheVeryEndOfCurrentEvent(new Runnable() {
						public void run() {
							getEditContext().perform(new Runnable() {
								public void run() {
									revealClip(width, clip, mixConsole);
								}
							});
						}
					});
				}
			});
		}
		return null;
	}
	

	/**
	 * Hook for subclasses that show a different panel mode.
	 */
	protected void showClipsPanel(final ClipDetailPanel mixConsole) {
		mixConsole.setContent(DetailEditorMode.ARRANGER_CLIPS);
	}

	protected void revealClip(double width, PathConnector clip, ClipDetailPanel mixConsole) {
		assert Checks.expect(clip != null);
		assert Checks.expect(mixConsole != null);

		boolean stash = false;
		boolean unstash= false;

		// Exactly one of the two flags is set, so the clip filter is always written: enabled for a
		// ClipVariant and disabled for any other clip. The clip is then selected at the given
		// time.
		if (clip instanceof ClipVariant) {
            stash = true;
		} else {
            unstash = true;
		}
		if  (stash ^ unstash) {
            AbstractCompositeView displayHelper= (AbstractCompositeView) mixConsole.getState();
			displayHelper.getClipFilter().setEnabled(stash);
		}
		mixConsole.selectClip(clip, width, true, true);
	}
	

	/**
	 * Fills the measure around laneTime, clamped to its neighbouring clips. Example with 4-beat
	 * measures and laneTime 5.5: the measure gives 4 to 8, a left clip ending at 5 raises the
	 * start to 5, and a right clip starting at 7 lowers the end to 7, which inserts a clip from 5
	 * with length 2.
	 */
	protected void insertClip(double laneTime,boolean lock) {
		AutomationView displayHelper= getModel();
		if(displayHelper != null) {
            GridUnit align = GridUnit.MEASURE;
            TimeGrid grid = getTimeGrid();
			double start= grid.floor(laneTime, align);
			double end= grid.ceil(laneTime, align);		
			CurveRef leftLoopNeighbor = displayHelper.getClipBefore(laneTime);
			CurveRef rightLoopNeighbor= displayHelper.getClipAfter(laneTime);
			
			if(leftLoopNeighbor != null) {
				start= Math.max(start, leftLoopNeighbor.getEnd());
			}
			if(rightLoopNeighbor != null) {
				end= Math.min(end, rightLoopNeighbor.getStart());
			}
			assert Checks.check(end >= start);
			double range= end - start;
			// When floor and ceil coincide, or the neighbours close the gap, the range is 0 and
			// nothing is inserted.
			if(range > 0) {
				assert Checks.check(displayHelper.findClip(start, range) == null);
                ProjectContext clipContent= this.<Track>getTrack().getProject();
				// The project is prepared for an edit before the clip is created. With lock set,
				// the editor is opened only if a clip editor exists.
				clipContent.prepareEdit();
                displayHelper.createClip(start, range, clipContent);
				if(lock) {
                    final ParentSurface pHost = getService(ParentSurface.class);
                    final ClipDetailPanel mixConsole = pHost.getClipEditor();
					if(mixConsole != null) {
						pHost.openEditor();
					}
				}
			}
		}
    }

	@Override
    protected void paintForeground(GraphicsContext g, double start, double end, IntRectangle displayRange) {
		if (paintBottomBorder) {
            // The rectangle starts at the last pixel row. Intersecting it with the clip bounds
            // keeps the fill inside the repaint area, and skips it when that row isn't being
            // repainted.
            IntRectangle bar = new IntRectangle(0, getHeightPx() - 1,  getWidthPx(), getHeightPx());
            bar = bar.intersection(g.getClipBounds());
			if (!bar.isEmpty()) {
				g.setColor(getTheme().getLaneBorder().colorFor(this));
				g.rect(bar);
				g.fill();
			}
			
		}
		super.paintForeground(g, start, end, displayRange);
	}

	@Override
	protected void paintOverlay(GraphicsContext g) {
        // The project's current drag item decides whether a landing outline is drawn on this lane.
        DragItem dragItem = this.<Track>getTrack().getProject().getCurrentDragItem();
		if (!getSelector().isPan()) {
            if (dragItem instanceof ClipRangeDragItem) {
                ClipRangeDragItem clipNav = (ClipRangeDragItem) dragItem;
				// The outline is drawn only when not panning and only for a clip range dragged
				// onto this lane's own track.
				if (clipNav.getTarget() == getLaneView().getTrackRef().get()) {
                    double clipTime = clipNav.getTime();
                    double clipDuration = clipNav.getDuration();
                    double start = timeToX(clipTime);
                    double end = timeToX(clipTime + clipDuration);
					// For example, time 4 with duration 2 mapping to x 40 to 60 gives a rectangle
					// from x 41 with width 18, inset 1 px on every side. A span that maps to zero
					// or negative width draws nothing.
					if (end > start) {
                        // Dashed outline where the dragged clip would land
                        DoubleRectangle rec= new DoubleRectangle(start + 1, 1, end - start - 2, getHeightPx() - 2);
						g.save();
						g.rectangle(rec);
						g.setLineWidth(2);
						g.setColor(Color.WHITE);
						g.setDash(new double[]{2,2});
						g.stroke();
						g.restore();
					}
				}
			}
		}
		super.paintOverlay(g);
	}

	@Override
	protected Color getInsideStyle(ThemeStyle laf) {
		Color color = super.getInsideStyle(laf);
        // Each nesting level darkens the colour toward black by 9 %, repeating every four levels.
        // Levels 1, 2 and 3 give 9, 18 and 27 %, level 4 gives none, and level 5 gives 9 % again.
        // A count of -1 or 0 leaves the colour unchanged.
        float time = countNestedLevels() % 4f;
        if (time > 0) {
            float gainAdjusted = time * 0.09f;
            return color.interpolate(Color.BLACK, gainAdjusted);
        }
        return color;
	}
	
	@Override
	protected Color getOutsideStyle(ThemeStyle laf) {
		Color color = super.getOutsideStyle(laf);
        // Same shading rule as the inside, so inside and outside darken by the same amount.
        float time = countNestedLevels() % 4f;
        if (time > 0) {
            float gainAdjusted = time * 0.09f;
            return color.interpolate(Color.BLACK, gainAdjusted);
        }
        return color;
	}

	// Number of enclosing groups above the lane's target
	private int countNestedLevels() {
        int numLevels = 0;
		LaneView track = getLaneView();
		if (track != null) {
			TrackGroup2 group = getLaneTarget().getParentGroup();
			// Counting starts at -1, so the top-most parent group is not counted: one enclosing
			// group gives 0 and two give 1. A target with no parent group gives -1, and a missing
			// lane view gives 0.
			numLevels= -1;
			for (; group != null; group = group.getParentGroup()) {
				numLevels++;
			}
		}
		return numLevels;
	}
	
	protected ClipLauncherTarget getLaneTarget() {
        LaneView track = getLaneView();
		if (track != null) {
			// Null when there is no lane view.
			return track.getTrackRef().get();
		}
		return null;
	}

	/** The arranger the shown track lies in, looked up when the reference is resolved. */
	protected ArrangerRef getArrangerRef() {
		// The ancestor is searched again on each resolve, so the reference follows the current
		// lane target.
		return () -> {
			ClipLauncherTarget target = getLaneTarget();
			return target != null ? target.findAncestor(unnamed.Arrangement.class) : null;
		};
	}

	/**
	 * The index of the lane at y: the lanes of the shown track share the widget's height evenly;
	 * -1 when the track shows no lane.
	 */
	protected int laneIndexAt(double y) {
		int count = this.<LaneView>getModel().getLanes().size();
		if (count == 0) {
			return -1;
		}
		// The lanes share getLaneHeight evenly, and the index is clamped into range. With 3 lanes
		// and a height of 60, y 25 gives floor(75 / 60) = 1, y 60 gives 3, which is clamped to 2,
		// and a negative y gives 0.
		int index = (int) Math.floor(y * count / getLaneHeight());
		return Math.max(0, Math.min(count - 1, index));
	}

	/**
	 * Set from outside and passed unchanged into each clip insertion point.
	 */
	private unnamed.InsertionContext insertionContext;

	/** The context clips dropped on the timeline are inserted in; null until one is set. */
	public unnamed.InsertionContext getInsertionContext() {
		return insertionContext;
	}

	public void setInsertionContext(unnamed.InsertionContext insertionContext) {
		this.insertionContext = insertionContext;
	}

	/**
	 * These automation overrides do nothing, and the value queries below return 0 or null.
	 */
	@Override
	public void addAutomationPoint(Envelope5 automationParam, ModelSource track, NumericValue remoteControl, double d,
			double d1, int pinIdx) {
	}

	@Override
	public void moveAutomationPoint(Envelope5 automationParam, ModelSource track, NumericValue remoteControl, double d1,
			double d2) {
	}

	@Override
	public double getAutomationValue(Envelope5 axis, double xPos, boolean ignoreBox) {
		return 0;
	}

	@Override
	public NumericValue getHoveredValue() {
		return null;
	}

	@Override
	public double getAutomationOffset() {
		return 0;
	}

	@Override
    protected LaneItemBase createHandleState(DoublePoint p, DragPoint dragPoint,
							   HandleRenderer2 bw) {
		// Handle drags use the plain handle drag state for the given renderer, point and drag
		// point.
		return new HandleDragState(bw, p, dragPoint);
    }

	@Override
	public ViewBase getViewFor(Envelope5 forParameter) {
        // The lane view is returned for any parameter.
        return (ViewBase) getLaneView();
	}

	@Override
	protected void editAutomationCell(double laneOfs,double cellTime,TimelineCell targetCell,
			Envelope5 envelope,ModelSource track,NumericValue remoteControl) {
	}

	/**
	 * Subclasses return false to turn off the lower-half variants of the start and end drags.
	 */
	public boolean isLowerHalfEditable() {
		return true;
	}
	
	@Override
	protected boolean isPlainDrag(DragPoint dragPoint) {
		// The default and secondary drag points count as plain; any other modifier does not.
		return dragPoint.equals(DragPoint.DEFAULT) || dragPoint.isSecondary();
	}

    protected int getContentOffset() {
        // The boundary between the header band and the content band, used by the slide, move and
        // content-area checks.
        return (int) scaled(21L);
	}
	
	protected int getContentHeight() {
		return (getHeightPx() - getContentOffset());
	}
	
	@Override
	protected AbstractTimelineHit createValueHit(DoublePoint point, double pos, TimelineWidget widget) {
		// The value hit is made with the widget height and the stored minValue and maxValue.
		return new ValueRenderer(point, pos, widget, getHeightPx(), getMinValue(), getMaxValue());
    }

    @Override
    public InsertionPoint2 getInsertionPoint(PluginSlot deviceHandle, DropLocation ctx) {
        // Drops of any kind get the clip insertion point.
        return getClipInsertionPoint(deviceHandle, ctx);
    }

	/**
	 * Widget flags that ClipHeaderSequenceWidget reads and writes by id (7600, 7601, 7602, 9058,
	 * 9060, 9388 paint_bottom_border); a setter stores the value and tells the flag's listeners.
	 */
	boolean flag7600;
	boolean flag7601;
	boolean flag7602;
	boolean flag9058;
	boolean flag9060;
	boolean paintBottomBorder;
	/**
	 * One listener list per flag name, made lazily. The bottom border flag uses the key
	 * "paintBottomBorder", and the others use their numeric ids.
	 */
	private final java.util.Map<String, java.util.List<ParameterValue>> flagListeners = new java.util.HashMap<>();

	public boolean isFlag7600() {
		return this.flag7600;
	}

	public void setFlag7600(final boolean value) {
		this.flag7600 = value;
		// The flag is stored before listeners are told, so they read the new value from the widget
		// passed to them.
		this.fireFlag("7600");
	}

	/** Makes the given listener the only one told when the flag changes. */
	public void setFlag7600Value(final ParameterValue value) {
		this.flagListeners("7600").clear();
		this.flagListeners("7600").add(value);
	}

	public void bindFlag7600(final ParameterValue value) {
		// Appends without a duplicate check, so a listener bound twice is told twice per change.
		this.flagListeners("7600").add(value);
	}

	public boolean isFlag7601() {
		return this.flag7601;
	}

	/** Makes the given listener the only one told when the flag changes. */
	public void setFlag7601Value(final ParameterValue value) {
		this.flagListeners("7601").clear();
		this.flagListeners("7601").add(value);
	}

	public void bindFlag7601(final ParameterValue value) {
		this.flagListeners("7601").add(value);
	}

	public boolean isFlag7602() {
		return this.flag7602;
	}

	public void setFlag7602(final boolean value) {
		this.flag7602 = value;
		this.fireFlag("7602");
	}

	/** Makes the given listener the only one told when the flag changes. */
	public void setFlag7602Value(final ParameterValue value) {
		this.flagListeners("7602").clear();
		this.flagListeners("7602").add(value);
	}

	public void bindFlag7602(final ParameterValue value) {
		this.flagListeners("7602").add(value);
	}

	public boolean isFlag9058() {
		return this.flag9058;
	}

	public boolean isFlag9060() {
		return this.flag9060;
	}

	public void setFlag9060(final boolean value) {
		this.flag9060 = value;
		this.fireFlag("9060");
	}

	/** Sets the flag and tells its listeners only when the value changes. */
	public void updateFlag9060(final boolean value) {
		// Skipping equal values keeps repeated updates from notifying listeners.
		if (this.flag9060 != value) {
			this.setFlag9060(value);
		}
	}

	/** Makes the given listener the only one told when the flag changes. */
	public void setFlag9060Value(final ParameterValue value) {
		this.flagListeners("9060").clear();
		this.flagListeners("9060").add(value);
	}

	public void bindFlag9060(final ParameterValue value) {
		this.flagListeners("9060").add(value);
	}

	/** Shows the clips again after a change to what they show (the display-scale listener's call). */
	public void update() {
		// Refreshes the widget display.
		refresh();
	}

	public boolean isPaintBottomBorder() {
		return this.paintBottomBorder;
	}

	public void setPaintBottomBorder(final boolean value) {
		this.paintBottomBorder = value;
		this.fireFlag("paintBottomBorder");
	}

	/** Sets the flag and tells its listeners only when the value changes. */
	public void updatePaintBottomBorder(final boolean value) {
		if (this.paintBottomBorder != value) {
			this.setPaintBottomBorder(value);
		}
	}

	/** Makes the given listener the only one told when the flag changes. */
	public void setPaintBottomBorderValue(final ParameterValue value) {
		this.flagListeners("paintBottomBorder").clear();
		this.flagListeners("paintBottomBorder").add(value);
	}

	public void bindPaintBottomBorder(final ParameterValue value) {
		this.flagListeners("paintBottomBorder").add(value);
	}

	private java.util.List<ParameterValue> flagListeners(final String flag) {
		// Unknown flag names get an empty list, so firing a flag nobody listens to does nothing.
		return this.flagListeners.computeIfAbsent(flag, f -> new java.util.ArrayList<>());
	}

	/** Tells the listeners of the flag that it changed. */
	@SuppressWarnings("unchecked")
	private void fireFlag(final String flag) {
		// Listeners are walked over a copy, so a listener can bind or replace listeners while
		// being notified. Each listener receives this widget as the event source.
		for (final ParameterValue listener : new java.util.ArrayList<>(this.flagListeners(flag))) {
			listener.eventOccurred(this);
		}
	}

	/** The descriptor of this timeline, as the clip header sequence widget kind it is. */
	public ClipHeaderSequenceWidget getClipHeaderSequenceWidget() {
		// Casts the descriptor, so this fails if the descriptor is of another kind.
		return (ClipHeaderSequenceWidget) getDescriptor();
	}

	/** A deep copy of this timeline; see {@link #copyModelObject()}. */
	public ArrangerClipTimeline copyAsArrangerClipTimeline() {
		return (ArrangerClipTimeline) copyModelObject();
	}

	/** The descriptor of this timeline, as the clip widget kind it is. */
	public ClipWidgetType getClipWidgetType() {
		return (ClipWidgetType) getDescriptor();
	}

	/** A deep copy of this timeline at its clip widget level; see {@link #copyModelObject()}. */
	public ArrangerClipTimeline copyAsClipWidget() {
		return (ArrangerClipTimeline) copyModelObject();
	}

	/** A deep copy of this timeline as a resource; see {@link #copyAsArrangerClipTimeline()}. */
	public com.drarovan.ramona.core.Res copyAsResource() {
		return copyAsArrangerClipTimeline();
	}

	/**
	 * The two values a value hit is made with (see {@link #createValueHit}): the flag the hit takes
	 * after the band height, and the threshold values are measured against. Each getter returns
	 * what its setter stored.
	 */
	private boolean minValue;
	private double maxValue;

	/**
	 * Set through setMinValue; read by createValueHit.
	 */
	public boolean getMinValue() {
		return this.minValue;
	}

	public void setMinValue(final boolean minValue) {
		this.minValue = minValue;
	}

	/**
	 * Set through setMaxValue; read by createValueHit.
	 */
	public double getMaxValue() {
		return this.maxValue;
	}

	public void setMaxValue(final double maxValue) {
		this.maxValue = maxValue;
	}

	/** The content the timeline shows: the automation view it was set up with (its model). */
	public AutomationView getModelContent() {
		// Casts the model, which initialize sets to the automation view it was given.
		return (AutomationView) getModel();
	}

	/** The automation view the timeline shows: {@link #getModelContent()}. */
	public AutomationView getAutomationView() {
		return getModelContent();
	}
}
