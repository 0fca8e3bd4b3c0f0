package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.Map;

/**
 * The track controller of one note clip in the note editor: a {@link NoteEditorClipLayer} whose
 * child view calls go to the clip layer's own members of the same role, over the clip and the
 * track that holds it.
 */
public class NoteClipLayer extends NoteEditorClipLayer {

   public NoteClipLayer(final TrackRef track, final EditorHost host, final PathConnector clip) {
      super(track, host, clip);
   }

   /** The clip's track: the cursor its type and notes are read through. */
   @Override
   protected Cursor2 toCursor(final Res res) {
      return ((PathConnector) res).getOwnerTrack();
   }

   /** The snap setting of the editor settings of the track's document. */
   @Override
   protected ValueHolder createNoteEditorFor(final Res res) {
      return toCursor(res).getDocumentRoot().getPreferences().getEditorSettings().getSnapSetting();
   }

   /** A note drag is a render listener over the clip ({@link #dragEvents(ClipRenderListener, double, double, Filter, Filter, boolean, boolean)}). */
   @Override
   public void dragEvents(final NoteDrag drag, final double start, final double end, final Filter filter,
         final Filter relationFilter, final boolean keepSelection, final boolean generate) {
      dragEvents((ClipRenderListener) drag, start, end, filter, relationFilter, keepSelection, generate);
   }

   @Override
   public MuteableItem getRoot() {
      return getMuteableItem();
   }

   /** Selects the event picked at the time. */
   @Override
   public void selectEvent(final ClipRef event, final double time) {
      selectEvent(event);
   }

   @Override
   public void selectEventsAt(final ClipRef event) {
      event.getTrack().getLane().getSelection().selectAll();
   }

   /** Paints the clip's inactive items with the content's view flags. */
   @Override
   public void dragEventsTo(final LaneBase lane, final ClipContent content, final double start, final double end,
         final Filter filter) {
      AutomationPainter.paintClipItem(getQuantizer(), (ViewFlags) content, start, end, filter, getSelection().getState());
   }

   @Override
   public void insertNoteEvent(final ParameterValue event) {
      bindParameter(getQuantizer(), event);
   }

   @Override
   public void removeNoteEvent(final ParameterValue event) {
      unbindParameter(getQuantizer(), event);
   }

   @Override
   public void collectSortedNotes(final Map map) {
      fillPoints(map);
   }

   /** The items of each note lane of the clip. */
   @Override
   public IndexedCollection getNoteCount() {
      return getPendingNotes();
   }

   @Override
   public void setAutomationMode(final int source, final int index) {
      selectByFlagsAndIndex(source, index);
   }

   @Override
   public void setAutomationSource(final int source) {
      selectByFlags(source);
   }

   @Override
   public void setAutomationIndex(final int index) {
      selectByIndex(index);
   }

   /** The lanes of the clip's contents. */
   @Override
   public IndexedCollection getNoteSource() {
      return getQuantizer().getContents().getItemList();
   }

   @Override
   public boolean supportsNotes() {
      return isInstrumentTrack();
   }

   /** The clip, while it is there. */
   @Override
   public Res getClip() {
      return isResourceMissing() ? null : getQuantizer();
   }

   @Override
   public double getEventValue(final Envelope5 envelope, final double offset, final boolean create) {
      return getEnvelopeValue(envelope, offset, create);
   }

   @Override
   public void onRangeChanged(final double start, final double end) {
      updateRange(start, end);
   }

   /** Paints the label over the clip, as the clip's notes are painted. */
   @Override
   public void paintLabel(final LaneBase lane, final LabelKind kind, final String text, final double start,
         final double end, final Filter filter) {
      AutomationPainter.paintClip(getQuantizer(), new PathConnectorLabel(kind, text), start, end,
         getSelection().getState(), isEditable(), filter, Filters.defaultFilter(), false);
   }

   @Override
   public void dropEvent(final LabelKind kind, final String text, final double start, final double end) {
      paintLabel(null, kind, text, start, end, Filters.defaultFilter());
   }

   /** The event at the unit's start, or else at the time in the marker's lane. */
   @Override
   public TimedItem findEventAt(final SurfaceMarker marker, final double time, final Unit2 unit) {
      final double at = unit != null ? marker.getTimeOf(unit.getStart())
         : EventListUtils.timeToLane(marker.getTrackInterface(), time, marker);
      return marker.findAt(at, unit);
   }

   @Override
   public TimeSelectionKind getTrackContextSubmenu() {
      return getTimeSelection();
   }

   @Override
   public void applyEventLabel(final Envelope5 envelope, final Grid grid, final NumericValue expression,
         final double offset, final double value) {
      updateAutomationValue(envelope, (ModelSource) grid, expression, offset, value);
   }

   @Override
   public void setEventLabel(final Envelope5 envelope, final Grid grid, final NumericValue expression,
         final double offset, final double value, final int mode) {
      updateAutomationPointValue(envelope, (ModelSource) grid, expression, offset, value, mode);
   }

   /** The context of the clip's track. */
   @Override
   public TrackContext getTrackContext() {
      return currentCursor().getWidth();
   }

   /** The grid setting of the document's timeline. */
   @Override
   public ValueHolder getSnapGrid() {
      return getDocument().getTimeline().getGridSetting();
   }
}
