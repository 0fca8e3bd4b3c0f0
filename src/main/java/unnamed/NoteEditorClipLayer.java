/*
 * Connects a note editor to one clip, the layer's resource, and answers the editor's queries about
 * that clip's events, lanes, grid and lock state. The constructor attaches to the clip: a
 * ClipChangeListener on its contents recomputes gridInfo, and a ClipLayerListListener on its item
 * list calls onItemInserted and onItemRemoving, which keep a NoteLaneItem for each inserted
 * NoteLane in pendingNotes at the same index. detachNode, run on deactivate, undoes this. Painting
 * goes to ClipMarker clips or AutomationPainter after the note selection is refreshed, and
 * automation edits become expressions written on notes.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.note.ClipAudioLaneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipAudioLaneNoteVisitor;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteVisitor;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.ramona.core.Hierarchies;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public abstract class NoteEditorClipLayer extends AbstractTrackController {

	/**
	 * Field initializers run after super returns, so itemListener, contentsListener and gridInfo
	 * already exist when attachNode runs here.
	 */
	public NoteEditorClipLayer(final TrackRef track, 
	      final EditorHost host, final PathConnector clip) {
		super(track, host, clip);
      attachNode(clip);
	}
   
   /**
    * Passes each insertion into and removal from the clip's item list to onItemInserted and
    * onItemRemoving, together with the item's index.
    */
   private final ListListener itemListener = new ClipLayerListListener(this, true);

   /** The notes selected in this layer; painters read its state, taken again on each refresh. */
   private final NoteSelection selection = new NoteSelection();

   public NoteSelection getSelection() {
      return selection;
   }
   
   @Override
   protected void deactivate() {
      final PathConnector clip = (PathConnector) getResource();
      // Listeners are detached from the current resource before the superclass deactivates the
      // layer.
      detachNode(clip);
      super.deactivate();
   }
   
   @Override
   public void activate() {
      super.activate();
      // The source is refreshed only after superclass activation has completed.
      refreshSource();
   }
   
   @Override
   protected boolean isVisible(final Component2 host, final ModelObject clip) {
      // A PathConnector is visible only if it is this layer's clip. Any other object needs its
      // nearest PathConnector ancestor to be this clip, and objects with no such ancestor stay
      // visible. All of this applies only once the superclass check passes.
      if (super.isVisible(host, clip)) {
         if (clip instanceof PathConnector)
            return clip == getResource();
         final PathConnector obj = clip.findAncestor(PathConnector.class);
         if (obj != null)
            return obj == getResource();
         return true;
      }
      return false;
   }
   
   protected void bindParameter(final PathConnector clip, final ParameterValue pv) {
      // Only NoteClip2 clips accept parameter listeners; for other clips, binding and unbinding do
      // nothing.
      if (clip instanceof NoteClip2 noteClip)
         noteClip.addParameterListener(pv);
   }
   
   protected void unbindParameter(final PathConnector clip, final ParameterValue pv) {
      if (clip instanceof NoteClip2 noteClip)
         noteClip.removeParameterListener(pv);
   }

   @Override
   public MarkerView getMarkerView() {
      return ((PathConnector) getResource()).getMarkers();
   }
   
   @Override
   public boolean isReadOnly() {
      return false;
   }
   
	@Override
	public void addParameterValue(final ParameterValue v) { 
	   getQuantizer().getContents().addListener(v);
	}
	
	@Override
	public void removeParameterValue(final ParameterValue v) {
	   getQuantizer().getContents().removeListener(v);
	}
   
	@Override
	public boolean isSourceBound() {
	   // Also requires the superclass's source subscription to be the very object the current clip
	   // reports, compared by identity rather than equals.
	   return super.isSourceBound() && 
	         getSourceSubscription() == getSubscription((PathConnector) getResource());
	}
	
	@Override
	public int getWidth() {
	   final PathConnector pathConnector = getQuantizer();
	   // Only ClipMarker clips, whose contents are cast to AudioContainer, have a size; every
	   // other clip reports 0. getHeight follows the same rule.
	   return pathConnector instanceof ClipMarker ? ((AudioContainer) pathConnector.getContents()).getWidth() : 0;
	}
	
	@Override
	public int getHeight() {
	   final PathConnector pathConnector = getQuantizer();
	   return pathConnector instanceof ClipMarker ? ((AudioContainer) pathConnector.getContents()).getHeight() : 0;
	}
	
	@Override
	public IndexedCollection getItems() {
	   // Non-audio clips expose no items, so callers get EmptyIndexedCollection.EMPTY rather than
	   // null.
	   return isAudioTrack() ? getQuantizer().getContents().getItemList() : EmptyIndexedCollection.EMPTY;
	}
   
   @Override
   public InsertionPoint2 createNoteWidget(final PluginSlot v, final double time, 
         final double noteNr, final int noteOn, final boolean excl, 
         final DragPoint nr, final SnapMode note, final boolean check, final Map hints) {
		
      // Only a ClipContentsNoteVisitor gets an insertion point, with the snap mode cast to
      // TimeGrid and the note host cast to ClipNoteHost; any other visitor gets null.
      if (v instanceof ClipContentsNoteVisitor) {
         return new ClipContentsNoteInsertionPoint((PathConnector) getResource(), 
               time, noteNr, noteOn, (TimeGrid) note, (ClipNoteHost) getNoteHost(), hints);
      }
		return null;
	}
	
	@Override
	public InsertionPoint2 createWidget(final PluginSlot v, final WidgetContext time, 
	      final int index, final boolean val) {
      // Only a ClipAudioLaneNoteVisitor gets an insertion point, built from this layer, the clip
      // and the note host cast to RoutingParameters; others get null.
      if (v instanceof ClipAudioLaneNoteVisitor) {
         final NoteHost host = getNoteHost();
         return new ClipAudioLaneInsertionPoint(this, getQuantizer(), index, val, (RoutingParameters) host);
      }
		return null;
	}
	   
   @Override
   protected boolean supportsItem(final EditorItem item) {
      return false;
   }
   
   @Override
   protected boolean isInstrumentTrack() {
      // Track kind follows the clip's runtime type: NoteClip2 counts as instrument here, and
      // ClipMarker counts as audio below.
      return getResource() instanceof NoteClip2;
   }
   
   @Override
   protected boolean isAudioTrack() {
      return getResource() instanceof ClipMarker;
   }
   
   @Override
   protected void collectPropertyPaths(final List names) {
      super.collectPropertyPaths(names);
      // The lock property is appended after the superclass paths, so their order is kept.
      names.add("float_core.note_editor_clip_layer/is_locked");
   }
   
   @Override
   public void fillPoints(final Map points) {
      final EditorHost host = (EditorHost) getHost();
      final List notes = (List) getNoteList().getValue();
      final ArrayList clipPoints = new ArrayList<>(notes.size());
      // The list goes into the map before it is filled and sorted, so this clip's entry ends up
      // holding the final sorted points. An earlier entry under the same clip key is replaced.
      points.put((PathConnector) getResource(), clipPoints);
      for (NoteAnchor note : (List<NoteAnchor>) notes)
         clipPoints.add(host.createPoint(note.getTarget(), note.getOffset()));
      // Points are ordered by DragPointOrder.COMPARATOR, not by their order in the note list.
      Collections.sort(clipPoints, DragPointOrder.COMPARATOR);
   }
   
	@Override
	public Timeline2 createNoteEditor() {
	   return ((PathConnector) getResource()).getTimeline();
	}
	
   public List stopNoteListening() {
      // A missing resource yields an immutable empty list; otherwise a one-element list holding
      // the track resource. getAvailableSources therefore never returns null.
      return isResourceMissing() ? Collections.EMPTY_LIST : 
         Collections.singletonList(getTrackResource());
   }
   
   /**
    * @return the attached PathConnector
    */
   @Override
   public PathConnector getQuantizer() {
      return (PathConnector) getResource();
   }
   
   @Override
   public Res getTrackResource() {
      // Null when the resource is missing; otherwise the clip's contents, cast to Res.
      return isResourceMissing() ? null : (Res) ((PathConnector) getResource()).getContents();

   }
   
   @Override
   public ObservableDouble getGridHandle() {
      return gridInfo;
   }

	@Override
	public RangeValue getLowerValue() {
		return getQuantizer().getTimeline().getLowerValue();
	}
	
	@Override
	public RangeValue getUpperValue() {
		return getQuantizer().getTimeline().getUpperValue();
	}

	protected ObservableDouble getHandleFor(final PathConnector clipCtrl) {
      return clipCtrl.getTimeline().getGridValue();
   }
   
   @Override
   protected ObservableDouble getHandleFor(final Res clipCtrl) {
      // The Res overloads cast to PathConnector, so each Res passed in must be a PathConnector or
      // the cast throws ClassCastException. The grid value comes from the clip's timeline.
      return getHandleFor((PathConnector) clipCtrl);
   }
   
   protected Subscription getSubscription(final PathConnector clipCtrl) {
      return clipCtrl.getSubscription();
   }
   
   @Override
   protected Subscription getSubscription(final Res res) {
      return getSubscription((PathConnector ) res);
   }
   
   @Override
   protected void unbindResource(final Res res, final ParameterValue pv) {
      unbindParameter((PathConnector) res, pv);
   }
   
   @Override
   protected void bindResource(final Res res, final ParameterValue pv) {
      bindParameter((PathConnector) res, pv);
   }
   
   @Override
   public List getEventsAt(final double beat) {
      final PathConnector clip = getQuantizer();
      // A null clip gives an immutable empty list rather than a NullPointerException.
      return clip != null ? clip.getContents().eventsAt(beat) : Collections.EMPTY_LIST;
   }
   
   @Override
   public List getEventsInRange(final double rangeStart, final double rangeEnd, 
         final boolean includeExt) {
      final PathConnector clip = getQuantizer();
      return clip != null ? clip.getContents().eventsInRange(rangeStart, rangeEnd, includeExt) : 
         Collections.EMPTY_LIST;
   }

   @Override
   public List getEventsFrom(final double beat) {
      final PathConnector clip = getQuantizer();
      final List matches = new ArrayList();
      final Container storage = clip.getContents();
      final List<EventLane> params = storage.getLanes();
      for (EventLane param : params) {
         final AbstractPlayableClip event = (AbstractPlayableClip) param.eventAt(beat);
         // Keeps only events that start exactly at beat, compared with ==. For an event spanning
         // 2.0 to 3.0, beat 2.0 matches, but beat 2.5 does not even though the event covers it.
         if (event != null && event.getStart() == beat)
            matches.add(event);
      }
      return matches;
   }
   
   @Override
   public List getEventsBefore(final double beat) {
      final PathConnector clip = getQuantizer();
      final List matches = new ArrayList();
      final Container storage = clip.getContents();
      final List<EventLane> params = storage.getLanes();
      for (EventLane param : params) {
         final double[] beats = param.getEventTimes();
         // A negative result is decoded as -(insertion point) - 1, as with Arrays.binarySearch. In
         // both the hit and the miss case, index - 1 then names the last event starting before
         // beat.
         int index = EventListUtils.binarySearchTime(beats, beat);
         if (index < 0)
            index = -index - 1;
         // Index 0 means no event starts before beat, so this lane adds nothing.
         if (index > 0) {
            final AbstractPlayableClip event = (AbstractPlayableClip) param.getEvent(index - 1);
            // Example: events start at 0.0 and 2.0 and end at 2.0 and 3.0. Beat 2.0 hits index 1,
            // so event 0 is tested and matches because it ends at 2.0. Beat 3.0 misses with
            // insertion point 2, so event 1 is tested and matches.
            if (event.getEnd() == beat)
               matches.add(event);
         }
      }
      return matches;
   }
   
   @Override
   public List getEventsBetween(final double beat, final double beat1) {
      final PathConnector clip = getQuantizer();
      final List matches = new ArrayList();
      final Container storage = clip.getContents();
      final List<EventLane> params = storage.getLanes();
      AbstractPlayableClip event;
      for (EventLane param : params) {
         event = (AbstractPlayableClip) param.eventAt(beat);
         // Both ends must match exactly, so an event from 1.0 to 2.0 is found for (1.0, 2.0) but
         // not for (1.0, 2.5).
         if (event != null && event.getStart() == beat && event.getEnd() == beat1)
            matches.add(event);
      }
      return matches;
   }

   @Override
   public List getLaneEvents(final double beat) {
      final PathConnector clip = getQuantizer();
      final List matches = new ArrayList();
      // Only NoteClip2 clips have an expression lane; for any other clip the list stays empty.
      if (clip instanceof NoteClip2) {
         final LaneEventList storage = ((NoteClip2) clip).getExpressionLane().getEventList();
         final double[] beats = storage.getEventTimes();
         // Same search as getEventsBefore, run on the expression lane: the result is the lane
         // event that starts before beat and ends exactly at it.
         int index = EventListUtils.binarySearchTime(beats, beat);
         if (index < 0)
            index = -index - 1;
         if (index > 0) {
            final LaneEvent event = (LaneEvent) storage.getEvent(index - 1);
            if (event.getEnd() == beat)
               matches.add(event);
         }
      }
      return matches;
   }
   
   @Override
   public List getLaneEventsBetween(final double beat, final double beat1) {
      final PathConnector clip = getQuantizer();
      final List matches = new ArrayList();
      if (clip instanceof NoteClip2) {
         final LaneEventList storage = ((NoteClip2) clip).getExpressionLane().getEventList();
         final LaneEvent event = (LaneEvent) storage.eventAt(beat);
         if (event != null && event.getStart() == beat && event.getEnd() == beat1)
            matches.add(event);
      }
      return matches;
   }
   
   @Override
   public SnapMode getSnapMode(final boolean valueSnap, final boolean cntxtSnap) {
      // Builds one LaneSnapMode per lane of the contents, in lane order; both boolean arguments
      // are ignored.
      final CompositeSnapMode snapMode = new CompositeSnapMode();
      final List<EventLane> tmp = getQuantizer().getContents().getLanes();
      for (EventLane param : tmp)
         snapMode.add(new LaneSnapMode(param));
      return snapMode;
   }
   
   @Override
   public void drawRange(final double beatLeft, final double beatRight, 
         final int height, final int clipWidth, final double depth) {
      final PathConnector clip = (PathConnector) getResource();
      if (clip instanceof ClipMarker) {
         // The selection is refreshed just before its state is read, so the clip paints the
         // current selection. Depth is narrowed to float.
         getSelection().refresh();
         ((ClipMarker) clip).drawRange(beatLeft, beatRight, height, clipWidth,
               (float) depth, getSelection().getState());
      }
   }

   @Override
   public void drawRangeBackground(final double rangeLeft, final double rangeRight, 
         final int height, final int width, final double stencilMode) {
      final PathConnector clip = (PathConnector) getResource();
      // Background painting takes no selection state, so nothing is refreshed here.
      if (clip instanceof ClipMarker)
         ((ClipMarker) clip).drawRangeBackground(rangeLeft, rangeRight, height, width, (float) stencilMode);
   }

   @Override
   public void paintEvents(final double nativeMarker, final double state, final double[] xLane, 
         final int[] beatArray, final int[] laneYArray, final double eventCount) {
      final PathConnector clip = (PathConnector) getResource();
      if (clip instanceof ClipMarker) { 
         getSelection().refresh();
         ((ClipMarker) clip).paintEvents(nativeMarker, (float) state, xLane, beatArray, laneYArray, getSelection().getState());
      }
   }

   @Override
   public void paintEventBackground(final double nativeMarker, final double state, final double[] xLane,
         final int[] beatArray, final int[] laneYArray, final double eventCount) {
      final PathConnector clip = (PathConnector) getResource();
      if (clip instanceof ClipMarker) 
         ((ClipMarker) clip).paintEventBackground(nativeMarker, (float) state, xLane, beatArray, laneYArray);
   }
   
   @Override
   public void selectByFlagsAndIndex(final int flags, final int index) {
      // Adds the clip references of matching notes to the existing selection without clearing it.
      // A note qualifies only if both its flags and its index are equal to the arguments.
      final Selection cng = getSelection();
      for (AbstractPlayableClip nte : (List<AbstractPlayableClip>) ((PathConnector) getResource()).getContents().getNotes()) {
         if (nte.getFlags() == flags && nte.getIndex() == index)
            cng.add(nte.getClipRef(0, false));
      }
      
   }

   @Override
   public void selectByFlags(final int flags) {
      final Selection cng = getSelection();
      for (AbstractPlayableClip nte : (List<AbstractPlayableClip>) ((PathConnector) getResource()).getContents().getNotes())
         if (nte.getFlags() == flags)
            cng.add(nte.getClipRef(0, false));      
   }

   @Override
   public void selectByIndex(final int index) {
      final Selection cng = getSelection();
      for (AbstractPlayableClip nte : (List<AbstractPlayableClip>) ((PathConnector) getResource()).getContents().getNotes())
         if (nte.getIndex() == index)
            cng.add(nte.getClipRef(0, false));
   }
   
   @Override
   public double getEnvelopeValue(final Envelope5 envelope, 
         final double time, final boolean createValue) {
      final PathConnector clip = getQuantizer();
      // Finds the clip event at time for this envelope, then reads the envelope value for it,
      // passing createValue through.
      return envelope.getValue(EventListUtils.eventAt(clip.getContents(), time, envelope), createValue);
   }

   @Override
   public void updateAutomationPointValue(final Envelope5 envelope, 
         final ModelSource event, final NumericValue targetSource, 
         final double time, final double newValue, final int index) {
      // The source value holder is touched before the expression is written.
      getSourceValueHolder().touch();
      final String paramName = NoteExpressions.expressionName(targetSource);
      final AbstractPlayableClip nte = (AbstractPlayableClip) event;
      final EventLane param = nte.getLane();
      final double refPoint = nte.getStart();
      // The time is made relative to the note's start, using the lane value at that start, and
      // then shifted by the note's offset time. For example, a relative time of 0.5 with an offset
      // of 0.25 writes at 0.75.
      final double valueTime = MathUtil.relativeTime(time, refPoint, param.valueAt(nte, refPoint, null)); 
      final double relTime = valueTime + nte.getOffsetTime();
      final EditMarker marker = getNoteHost().getEditMarker();
      // Writes a single expression point, tagged with the host's edit marker.
      nte.setExpression(paramName, new double[]{ relTime }, new double[] {newValue}, new double[]{0}, true, 0, marker);
   }
   
   @Override
   public void updateAutomationValue(final Envelope5 envelope, 
         final ModelSource source, final NumericValue targetSource, 
         final double startPos, final double endPos) {
      // These checks run only when assertions are enabled.
      assert Checks.check(source != null);
      assert Checks.check(targetSource != null);
      
      final String paramName = NoteExpressions.expressionName(targetSource);
      final AbstractPlayableClip nte = (AbstractPlayableClip) source;
      final EventLane param = nte.getLane();
      final double anchor = nte.getStart();
      final double relStartVal = param.valueAt(nte, anchor, null);
      final double relStart = MathUtil.relativeTime(startPos, anchor, relStartVal);      
      // endPos is written as the point's value at relStart. Unlike updateAutomationPointValue, no
      // edit marker is passed and the value holder is not touched.
      nte.setExpression(paramName, new double[]{relStart}, new double[] {endPos}, new double[]{0}, true, 0);
   }

   @Override
   public void drawLabelBackground(final String text, final double[] rangeStart, 
         final double[] rangeEnd, final double d, final boolean paramArray, 
         final double r) {
      // Writes an expression on the clip and draws nothing; d is unused. drawLabel differs only in
      // passing the host's edit marker.
      getQuantizer().setExpression(text, rangeStart, rangeEnd, null, paramArray, r);
   }
   
   @Override
   public void drawLabel(final String text, final double[] rangeStart, 
         final double[] rangeEnd, final double d, final boolean paramArray, 
         final double r) {
      getQuantizer().setExpression(text, rangeStart, rangeEnd, null, paramArray, r, getNoteHost().getEditMarker());
   }

   @Override
   public void moveEvent(final ClipRef event, final double newBeat) {
      final Grid param = (Grid) event.getTarget();
      final ParameterView view = param.getView();
      final double paramOffset = event.getOffset();
      // The target's offset is removed before conversion: newBeat 5.0 with offset 1.0 gives 4.0,
      // which toValue maps using the owner's length.
      final double absPosition = newBeat - paramOffset;
      final double value = param.toValue(absPosition, ((CurveSource2) param.getOwner()).getLength(), paramOffset);
      ((ParameterViewController) view.getController()).moveTo(value, view);
   }
   
   @Override
   public void resizeEvent(final ClipRef event, final double newEndBeat) {
      final Grid param = (Grid) event.getTarget();
      final ParameterView view = param.getView();
      final double paramOffset = event.getOffset();
      // Same conversion as moveEvent, applied to the new end beat.
      final double absPosition = newEndBeat - paramOffset;
      final double value = param.toValue(absPosition, ((CurveSource2) param.getOwner()).getLength(), paramOffset);
      ((ParameterViewController) view.getController()).resizeTo(value, view);
   }
   
   @Override
   public void selectEvent(final ClipRef event) {
      final Grid param = (Grid) event.getTarget();
      final ParameterView view = param.getView();
      ((ParameterViewController) view.getController()).select();
   }
   
   @Override
   public void deselectEvent(final ClipRef event) {
      final Grid param = (Grid) event.getTarget();
      final ParameterView view = param.getView();
      ((ParameterViewController) view.getController()).deselect();  
   }
   
   @Override
   public void updateRange(final double beatLeft, final double beatRight) { }

   @Override
   public void dragEventsTo(final LaneRef event, final ClipRenderListener listener,
         final double beat, final double beat1, final Filter usedFilter,
         final boolean showRef, final boolean ctx) {
      final PathConnector clip = getQuantizer();
      final EventLane param = event.resolve(clip).findLane(event.getTarget(), event.getOffset(), false);
      // Paints only when the lane resolves and either the listener is always active or the
      // resource exists.
      if (param != null && (listener.isAlwaysActive() || !isResourceMissing())) 
         AutomationPainter.paintItem(listener, param, 
               clip, beat, beat1, getSelection().getState(),
               isEditable(), usedFilter, showRef);
   }
   
   @Override
   public void dragEventsWithin(final NumericParameterAccess source, final LaneRef event, 
         final ClipRenderListener listener, final double beat, final double beat1, 
         final Filter usedFilter, final boolean showRef, final boolean ctx) {
      // A given parameter access supplies the lane container; otherwise the lane reference is
      // resolved against the clip.
      final EventLane envelope = (source != null ? source.getParameter() : 
            event.resolve(getQuantizer())).findLane(event.getTarget(), event.getOffset(), false);
      if (envelope != null && (listener.isAlwaysActive() || !isResourceMissing())) 
         AutomationPainter.paintItemWithinBounds(listener,
               envelope, getQuantizer(), source, 
               beat, beat1, getSelection().getState(), isEditable(), 
               usedFilter, showRef);
   }

   @Override
   public void dragEvents(final ClipRenderListener listener, 
         final double beat, final double beat1, final Filter usedFilter, 
         final Filter events, final boolean showRef, final boolean ctx) {
      final PathConnector clip = getQuantizer();
      // Painting the whole clip also needs a non-null clip that has a subscription.
      if (clip != null && clip.getSubscription() != null && (listener.isAlwaysActive() || !isResourceMissing())) {
         AutomationPainter.paintClip(clip, listener, beat, beat1,
         getSelection().getState(), isEditable(), usedFilter, events, showRef);
      }
   }

   @Override
   public void insertEvent(final LaneRef event, final AutomationEvent automationEvent, 
         final double startX, final double endX, final Filter filter) {
      AutomationPainter.paintClipItem(getQuantizer(), 
            automationEvent, startX, endX, filter, getSelection().getState());
   }
   
   @Override
   protected Stream streamNotes() {
      final Container storage = ((PathConnector) getResource()).getContents();
      // Primary notes come first, then secondary notes; Stream.concat does not copy either list.
      return Stream.concat( storage.getNotes().stream(), storage.getSecondaryNotes().stream() );
   }
      
   @Override
   public List getSelectedEvents() {
      return getQuantizer().getTimeline().getEventSelection().getItems();
   }
   
   @Override
   public boolean isUnlocked() {
      if (super.isUnlocked()) {
         final PathConnector clip = getQuantizer();
         // Unlocked requires the superclass to agree, the clip to be active and its parent chain
         // to reach a root; only then does the lock state decide.
         return clip.isActive() && Hierarchies.findRoot((HierarchyNode) clip.getParentNode()) != null
               ? !clip.getLockState().isLocked()
               : false;
      }
      return false;
   }
   
   @Override
   public void attachNode(final PathConnector param) {
	   // The item list is kept so that detachNode removes the listener from this exact list.
	   currentClipList = (param).getContents().getItemList();
	   itemListener.addSource(currentClipList);
	   param.addContentsListener(contentsListener);
	   // refreshGridInfo reads getResource rather than param, so the grid reflects the layer's own
	   // clip.
	   refreshGridInfo();
	   // The superclass learns of the connector only after the listeners and the grid are in
	   // place.
	   super.onConnectorAdded(param);
   }
   
   
   
   @Override
   public void detachNode(final PathConnector param) {
      // Teardown runs in reverse order: the superclass first, then the contents listener, then the
      // item listener.
      super.onConnectorRemoved(param);
      param.removeContentsListener(contentsListener);
      if (currentClipList != null) {
         itemListener.removeSource(currentClipList);
         // Clearing the field makes a second detach skip the item-listener removal.
         currentClipList = null;
      }
      // A detached layer reports a null grid value.
      gridInfo.setValue(null);
   }

   @Override
   protected void onItemInserted(final EventLane param, final int i) {
      // The superclass sees the insertion first; only NoteLane items get a NoteLaneItem, placed at
      // the same index in pendingNotes.
      super.onItemInserted(param, i);
      if (param instanceof NoteLane)
         pendingNotes.add(i, new NoteLaneItem(this,(NoteLane) param));
   }
   
   @Override
   protected void onItemRemoving(final EventLane param, final int i) {
      // Removal mirrors insertion in reverse: the pendingNotes entry is dropped before the
      // superclass handles the removal.
      if (param instanceof NoteLane)
         pendingNotes.remove(i);
      super.onItemRemoving(param, i);
   }
   
	@Override
	public IndexedCollection getClipContentsList() {
	   final PathConnector clip = getQuantizer();
		// Inactive and non-audio clips return the empty collection; active audio clips return their
		// clip contents.
		return clip.isActive() && clip instanceof ClipMarker ? ((AudioContainer) clip.getContents()).getClipContents() :
		   EmptyIndexedCollection.EMPTY;
	}
   
   /**
    * Uses the clip's custom grid when it has one, otherwise the timeline's default grid; with no
    * clip, the value becomes null. Runs on attach and on every contents change.
    */
   final void refreshGridInfo() {
      final PathConnector ctrl = getQuantizer();
      if (ctrl != null) {
         if (ctrl.hasCustomGrid())
            gridInfo.setValue(ctrl.getCustomGrid());
         else
            gridInfo.setValue(TimelineUtils.defaultGrid(((PathConnector) getResource()).getTimeline()));
      } else
         gridInfo.setValue(null);
   }
   
   public void quantizeEvents(final double percent, final SnapMode grid) {
      // Quantizing is done by the clip, with percent and grid passed unchanged.
      getQuantizer().quantize(percent, grid);
   }

   public ObservableInt updateClipRange() {
      // Returns the overlay state box, which starts at 0.
      return overlayState;
   }
   
   @Override
   public Collection getAvailableSources() {
      return stopNoteListening();
   }

   @Override
   public TimeSelectionKind getTimeSelection() {
      return startNoteListening();
   }
   
   public PolyphonicClipNoteTimeSelection startNoteListening() {
      return PolyphonicClipNoteTimeSelection.getInstance();
   }
   
   @Override
   public MuteableItem getMuteableItem() {
      // The clip itself serves as the muteable item.
      return getQuantizer();
   }
   
   /**
    * Recomputes gridInfo whenever the clip's contents change.
    */
   private EventHandler contentsListener = new ClipChangeListener(this);
   /**
    * The item list that itemListener watches; null once the layer is detached.
    */
   private IndexedCollection currentClipList;
   /**
    * Grid value exposed by getGridHandle. It starts at 0.0, is set on attach and on contents
    * changes, and becomes null after detach.
    */
   private final DoubleValueBox gridInfo = new DoubleValueBox(0.0);
   private final IntValueBox overlayState = new IntValueBox(0);
}
