package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroupNavigator;
import com.drarovan.flt.widget.core.timeline.BaseTimelineEditor;
import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Binds a clip host and its track document to a note cursor and a per-key note lane list. The
 * constructor registers listeners on the host model, the project model, the editor settings, the
 * refresh source and the current cursor; deactivate() removes them again.
 */
public abstract class AbstractTrackController extends DeferredEventSource implements ClipContent, ChildView {

	/**
	 * One instance is shared by the host model, the project model and the current cursor, so each
	 * removal must pass this same object.
	 */
	private final AttributeChangeListener propertyListener = new PropertyChangeListener(this);

	private ParameterValue refreshListener = event -> onSourceRefreshed((EventArgs) event);

	private final TrackArmState armState = new TrackArmState(this);

	private EventHandler sourceListener = new SettingsListener2(this);

	private final EventHandler noteListener = new NoteHostListener(this);

	/**
	 * Kept sorted by NoteComparators.DEFAULT. Every binary search below depends on that order, so
	 * add lanes only at a computed insertion point.
	 */
	private final ObservableArrayList noteList = new ObservableArrayList();

	private NoteMode noteMode = NoteMode.NONE;

	/** The nodes the content's notes hang in. */
	private final NodeTree nodeTree = new NodeTree();


	private final ActionRef loopListener = new NoteEventsListener(this);

	private final ActionRef playbackListener = new CursorEventsListener(this);

	private final ActionRef transposeListener = new NoteLaneHostListener(this);

	private final ParameterValue updateListener = o -> notifyListeners();
	/**
	 * Follows the note-list source of whichever cursor is attached. attachSource and detachSource
	 * add and remove that source.
	 */
	private final SourceObserver sourceSubscription = new NoteSourceObserver(this, false);

	private EventHandler settingsListener = event -> onSettingsChanged((EventArgs) event);

	private final TrackRef owner;

	private final com.drarovan.ramona.core.IdFilter visibilityChecker;

	final BooleanModel audioFlag;

	final BooleanModel instrumentFlag;

	final BooleanModel hybridFlag;

	private final SimpleBooleanModel showInOverlay = new SimpleBooleanModel(false);



	private Cursor2 source;

	private Res activeResource;

	private Res resource;

	protected final ObservableArrayList pendingNotes = new ObservableArrayList();

	boolean initialized = false;

	private boolean noteListening;

	private final ClipHost host;

	/**
	 * What the pencil tools enter notes with on this track (velocity, length, input, auditioner).
	 */
	private NoteEntryState noteEntryState;

	private SourceInfo sourceInfo;

	/**
	 * Starts with no range. updateClipRange() replaces it, and deactivate() clears it to null.
	 */
	private ObjectWrapper clipRange = new ObjectWrapper(RangeKind.CLIP, RangeKind.CLIP);

	/** A controller on a cursor: the cursor is the resource, as the subclasses read it back ((Cursor2) getResource()). */
	protected AbstractTrackController(TrackRef region, ClipHost host, Cursor2 cursor) {
		this(region, host, (Res) cursor);
	}

	/**
	 * Region, host and resource must all be non-null. The statement order matters because later
	 * steps read state set by earlier ones.
	 */
	protected AbstractTrackController(TrackRef region, ClipHost host, Res resource) {
		assert Checks.check(region != null);

		assert Checks.check(host != null);

		assert Checks.require(resource != null);

		owner = region;
		this.host = host;
		this.resource = resource;
		activeResource = host.getModel().resolveResource(resource);


		// Created before refreshSource(), because attaching a cursor writes the hybrid flag.
		hybridFlag = new SimpleBooleanModel(false);
		// Must run before the track-type reads below, since getTrackType() goes through the
		// current cursor.
		refreshSource();
		boolean ins = isInstrumentTrack();
		boolean aud = isAudioTrack();
		audioFlag = new SimpleBooleanModel(ins);
		instrumentFlag = new SimpleBooleanModel(aud);

		TimelineEditor toplevel = owner.getDocument();
		visibilityChecker = createPropertyFilter(toplevel.getEngine().getSchema());

		host.getModel().getChangeSupport().addListener(propertyListener);
		toplevel.getProject().getModel().getChangeSupport().addListener(propertyListener);

		EditorSettings settings = toplevel.getSettings();
		settings.addListener(settingsListener);
		settings.addChangeListener(settingsListener);

		// Runs after the settings listeners are registered, so later focus changes keep the range
		// current.
		updateClipRange();

		bindResource(this.resource, updateListener);

		toplevel.getRefreshSource().addObserver(refreshListener);


		// Note lanes are tracked only when the host model is a RoutingParameters.
		if (this.host.getModel() instanceof RoutingParameters) {
			RoutingParameters routing = getNoteHost();

			routing.addChangeListener(noteListener);
			noteList.addListener(transposeListener);

			// Lane listening starts at construction only in this display mode.
			if (routing.getNoteNameMode() == NoteFoldMode.USED_AND_NAMED_NOTES) {
				startNoteListening();
			}
		}

	}

	/**
	 * Does its work only once. deactivate() runs before the flag is set.
	 */
	public void activate() {
		if (!initialized) {
			deactivate();
			initialized = true;
		}
	}

	/**
	 * Undoes the registrations made in the constructor. The cursor is detached last and the field
	 * is nulled, so a later refreshSource() attaches it again.
	 */
	protected void deactivate() {

		if (noteListening) {
			stopNoteListening();
		}

		EditorSettings settings = getDocument().getSettings();

		settings.removeListener(settingsListener);
		settings.removeChangeListener(settingsListener);

		clipRange.set(null);

		noteList.removeListener(transposeListener);

		unbindResource(resource, updateListener);


		TimePosition host = this.host.getModel();

		TimelineEditor local = owner.getDocument();
		local.getProject().getModel().getChangeSupport().removeListener(propertyListener);

		host.getChangeSupport().removeListener(propertyListener);


		local.getRefreshSource().removeObserver(refreshListener);

		if (host instanceof RoutingParameters) {
			RoutingParameters routing = getNoteHost();

			routing.removeChangeListener(noteListener);
		}


		if (source != null) {
			detachSource(source);
			source = null;
		}

	}

	/**
	 * Does nothing if createCursor returns the same cursor. A null cursor is allowed: the old one
	 * is detached and nothing is attached.
	 */
	protected void refreshSource() {

		Cursor2 s = createCursor(resource);

		if (s != source) {
			if (source != null)
				detachSource(source);

			source = s;

			if (source != null)
				attachSource(source);
		}
	}

	/**
	 * Reads sourceInfo before clearing it, so it must be called while the cursor is still
	 * attached.
	 */
	private void detachSource(Cursor2 source) {
		sourceSubscription.removeSource(sourceInfo.getNoteList().getSource());

		source.getChangeSupport().removeListener(propertyListener);
		source.removeTypeListener(sourceListener);
		sourceInfo = null;
	}

	private void attachSource(Cursor2 newSource) {

		// Reads the field rather than the parameter, so the caller must assign the field first, as
		// refreshSource() does.
		sourceInfo = source.getInfo();

		hybridFlag.setBoolValue(isHybridMode(newSource.getTrackTypeValue()));

		newSource.addTypeListener(sourceListener);
		newSource.getChangeSupport().addListener(propertyListener);

		sourceSubscription.addSource(sourceInfo.getNoteList().getSource());

	}

	/** The view the controller's note editor lies in, typed as the subclass and caller read it. */
	public abstract <T> T createNoteEditor();

	/** The timeline editor the controller's note editor sits in; null while it is in none. */
	public BaseTimelineEditor getEditor() {
		return (BaseTimelineEditor) this.<ViewBase>createNoteEditor().lookup(BaseTimelineEditor.class);
	}

	/** The controller's arm state, whose owner is the editor its notes are entered in. */
	public TrackArmState getArmState() {
		return armState;
	}

	/** A note event of the source came: it joins the notes ({@link #insertNoteEvent}). */
	public void onSourceChanged(ParameterValue t) {
		insertNoteEvent(t);
	}

	/** A note event of the source went: it leaves the notes ({@link #removeNoteEvent}). */
	public void onRefresh(ParameterValue sourceChangeListener) {
		removeNoteEvent(sourceChangeListener);
	}

	protected abstract void bindResource(Res resource, ParameterValue updateListener);

	protected abstract void unbindResource(Res resource, ParameterValue instance);

	/** The marker view of the controller's cursor. */
	public MarkerView getMarkerView() {
		return getCursor().getMarkerView();
	}

	public IndexedCollection getPendingNotes() {
		return pendingNotes;
	}

	/** Puts the controller's sorted notes into the settings map ({@link #collectSortedNotes}). */
	public void applySettings(Map settings) {
		collectSortedNotes(settings);
	}

	/**
	 * Applies a marker placement dragged on the surface within the bounds: the surface's edit moves
	 * to the local time of the drop target the drag ends on and is committed.
	 */
	public void apply(final SurfaceMarker marker, final com.drarovan.base.geom.DoubleRectangle bounds, final DragAnchor anchor) {
		marker.moveEditTo(((DeviceDropTarget) anchor).getLocalTime());
		marker.commitEdit();
	}

	public boolean isNoteListening() {
		return noteListening;
	}

	/** Whether the note listeners are registered, so the note list is kept: {@link #isNoteListening()}. */
	public boolean getRegistryFlag() {
		return isNoteListening();
	}

	/** The note events the listeners follow: the active notes ({@link #getNoteCount()}). */
	public IndexedCollection getNoteEvents() {
		return getNoteCount();
	}

	public IndexedCollection getNoteList() {
		return noteList;
	}

	@Override
	public NodeTree getNodeTree() {
		return nodeTree;
	}

	/**
	 * Puts the notes of this controller's lanes (the used and named notes) into the map, under its
	 * cursor, as collectSortedNotes does; the composite view gathers them from all its layers.
	 */
	public void collectNoteNames(Map map) {
		collectSortedNotes(map);
	}

	/**
	 * The lowest key among the note lanes; with no lane it is above the highest key.
	 */
	public int getLowestKey() {
		return ((List<NoteLane>) noteList.getValue()).stream().mapToInt(NoteLane::getKey).min().orElse(Integer.MAX_VALUE);
	}

	/**
	 * The highest key among the note lanes; with no lane it is below the lowest key.
	 */
	public int getHighestKey() {
		return ((List<NoteLane>) noteList.getValue()).stream().mapToInt(NoteLane::getKey).max().orElse(Integer.MIN_VALUE);
	}

	/** How the track's notes are shown, as its note content nodes read it. */
	public NoteMode getNoteMode() {
		return noteMode;
	}

	public void setNoteMode(final NoteMode noteMode) {
		this.noteMode = noteMode;
	}

	/**
	 * Requires that listening is off and the lane list is empty.
	 */
	private void startNoteListening() {
		assert Checks.check(!noteListening);

		assert Checks.check(noteList.isEmpty());

		noteListening = true;

		getNoteEvents().addListener2(loopListener);
		getCursor().getEvents().addListener2(playbackListener);


		// one default lane for every key, from 127 down to 0
		if (noteList.isEmpty()) {
			// Fills 128 lanes on channel 0, keys 127 down to 0, so the list starts in sorted
			// order.
			for (int i = 127; i >= 0; i--) {
				noteList.add(new NoteLane(this, 0, i, null, null));
			}
		}
	}

	private void stopNoteListening() {
		assert Checks.check(noteListening);

		getNoteEvents().removeListener2(loopListener);
		getCursor().getEvents().removeListener2(playbackListener);

		noteList.clear();

		noteListening = false;
	}


	/**
	 * Merges a named note into the lane with the same channel and key, or inserts a new lane. A
	 * miss returns -(insertion point)-1, so -3 inserts at position 2.
	 */
	void addEvent(NamedNote event) {

		assert Checks.check(noteListening);
		assert Checks.check(event != null);
		assert Checks.check(ListFilters.isSorted((List) noteList.getValue(), NoteComparators.DEFAULT));

		int time = event.getChannel();
		int note = event.getKey();


		int index = Collections.binarySearch((List) noteList.getValue(), event, NoteComparators.DEFAULT);

		if (index < 0) {


			NoteLane isevent = new NoteLane(this, time, note, event, null);

			noteList.add((-index) - 1, isevent);
		} else {
			NoteLane isevent = (NoteLane) noteList.get(index);

			isevent.setNamedNote(event);
		}
	}

	/**
	 * Clears only the named part. The lane stays even if it has no used note.
	 */
	void removeEvent(NamedNote event) {

		assert Checks.check(noteListening);
		assert Checks.check(event != null);
		assert Checks.check(ListFilters.isSorted((List) noteList.getValue(), NoteComparators.DEFAULT));

		int time = event.getChannel();
		int note = event.getKey();


		int index = Collections.binarySearch((List) noteList.getValue(), event, NoteComparators.DEFAULT);

		assert Checks.require(index >= 0);


		if (index >= 0) {

			NoteLane isevent = (NoteLane) noteList.get(index);

			isevent.setNamedNote((NamedNote) null);
		}
	}

	/**
	 * Same as addEvent, but for the used-note part of the lane.
	 */
	void addItem(UsedNote note) {

		assert Checks.check(noteListening);
		assert Checks.check(note != null);
		assert Checks.check(ListFilters.isSorted((List) noteList.getValue(), NoteComparators.DEFAULT));

		int time = note.getChannel();
		int pitch = note.getKey();


		int index = Collections.binarySearch((List) noteList.getValue(), note, NoteComparators.DEFAULT);

		if (index < 0) {


			NoteLane isevent = new NoteLane(this, time, pitch, null, note);

			noteList.add((-index) - 1, isevent);
		} else {
			NoteLane isevent = (NoteLane) noteList.get(index);

			isevent.setUsedNote(note);
		}

	}

	/**
	 * Removes the lane only when it has neither a used note nor a named note. An emptied list is
	 * refilled with the 128 default lanes.
	 */
	void removeItem(UsedNote note) {

		assert Checks.check(noteListening);
		assert Checks.check(note != null);
		assert Checks.check(ListFilters.isSorted((List) noteList.getValue(), NoteComparators.DEFAULT));


		int time = note.getChannel();
		int pitch = note.getKey();


		int index = Collections.binarySearch((List) noteList.getValue(), note, NoteComparators.DEFAULT);


		if (index >= 0) {
			NoteLane isevent = (NoteLane) noteList.get(index);

			isevent.setUsedNote((UsedNote) null);

			if (isevent.getNamedNote() == null) {
				noteList.remove(index);
			}
		}

		if (noteList.isEmpty()) {
			for (int i = 127; i >= 0; i--) {
				noteList.add(new NoteLane(this, 0, i, null, null));
			}
		}
	}

	/**
	 * Adds a blank lane for this channel and key if there is none. An existing lane is removed
	 * only if it has no named note.
	 */
	public void toggleNote(int number, int pitch) {
		NoteLane isevent = new NoteLane(this, number, pitch, null, null);


		int index = Collections.binarySearch((List) noteList.getValue(), isevent, NoteComparators.DEFAULT);


		if (index < 0) {
			noteList.add((-index) - 1, isevent);
		} else {
			NoteLane e2 = (NoteLane) noteList.get(index);

			if (e2.getNamedNote() == null) {
				noteList.remove(e2);
			}
		}
	}

	/**
	 * Adds a blank lane for this channel and key if there is none; an existing lane stays, so a
	 * selected note is never taken out again (toggleNote does that).
	 */
	public void selectNote(int number, int pitch) {
		NoteLane lane = new NoteLane(this, number, pitch, null, null);

		int index = Collections.binarySearch((List) noteList.getValue(), lane, NoteComparators.DEFAULT);

		if (index < 0) {
			noteList.add((-index) - 1, lane);
		}
	}

	protected boolean isInstrumentTrack() {
		return !(getTrackType().getValue()).equals(TrackType.INSTRUMENT);
	}

	protected boolean isAudioTrack() {
		return !(getTrackType().getValue()).equals(TrackType.AUDIO);
	}

	/**
	 * The filter receives the paths in the order collectPropertyPaths adds them.
	 */
	protected SafeCompatibilityFilter createPlaybackState(LayerEvents bundle) {
		List list = new ArrayList();
		collectPropertyPaths(list);

		String[] paths = (String[]) list.toArray(new String[list.size()]);
		return new SafeCompatibilityFilter(bundle, paths);
	}

	/**
	 * Subclasses can override to add further property paths to the same list.
	 */
	protected void collectPropertyPaths(List list) {
		list.add("float_core.track/track_type");
		list.add("float_core.channel/display_color");
		list.add("float_core.clip_event/display_color");
		list.add("float_core.polyphonic_note_timeline/timelines");
		list.add("float_core.polyphonic_note_timeline/preview_timelines");
		list.add("float_core.event_timeline/events");
		list.add("float_core.note_or_clip_event_timeline/preview_events");
		list.add("float_core.note_or_clip_event/is_muted");
		list.add("float_core.clip_event/color");
		list.add("float_core.clip_event/seed");
		list.add("float_core.clip_event/current_seed_pdc_delayed");
		list.add("float_core.clip_event/current_loop_iteration_pdc_delayed");
		list.add("float_core.note_clip_event/time");
		list.add("float_core.note_clip_event/duration");
		list.add("float_core.audio_note_clip_event/fade_in_time");
		list.add("float_core.audio_note_clip_event/fade_out_time");
		list.add("float_core.audio_note_clip_event/fade_in_center_gain");
		list.add("float_core.audio_note_clip_event/fade_out_center_gain");
		list.add("float_core.audio_note_clip_event/fade_in_shape");
		list.add("float_core.audio_note_clip_event/fade_out_shape");
		list.add("float_core.audio_note_clip_content_timeline/comp_regions");
		list.add("float_core.comp_region/take_lane");
		list.add("float_core.comp_region_timeline/preview_events");
		list.add("float_core.clip_take_lane/time");
		list.add("float_core.clip_take_lane/offset");
		list.add("float_core.clip_take_lane/duration");
		list.add("float_core.note_event/time");
		list.add("float_core.note_event/duration");
		list.add("float_core.note_event/content_timeline");
		list.add("float_core.note_event/content_start_time");
		list.add("float_core.note_event/enable_chance");
		list.add("float_core.note_event/enable_occurrence");
		list.add("float_core.note_event/enable_recurrence");
		list.add("float_core.note_event/enable_repeat");
		list.add("float_core.note_event/chance");
		list.add("float_core.note_event/occurrence");
		list.add("float_core.note_event/recurrence");
		list.add("float_core.note_event/repeat_count");
		list.add("float_core.note_event/repeat_curve");
		list.add("float_core.note_content_timeline/pan_expression_timeline");
		list.add("float_core.note_content_timeline/volume_expression_timeline");
		list.add("float_core.note_content_timeline/transpose_expression_timeline");
		list.add("float_core.instrument_note_content_timeline/timbre_expression_timeline");
		list.add("float_core.instrument_note_content_timeline/pressure_expression_timeline");
		list.add("float_core.instrument_note_event/note_on_velocity");
		list.add("float_core.instrument_note_event/velocity_spread");
		list.add("float_core.instrument_note_event/note_off_velocity");
		list.add("float_core.instrument_note_event/repeat_velocity_end");
		list.add("float_core.instrument_note_event/repeat_velocity_curve");
		list.add("float_core.instrument_note_event_timeline/key");
		list.add("float_core.audio_note_event/fade_in_time");
		list.add("float_core.audio_note_event/fade_out_time");
		list.add("float_core.audio_note_event/fade_in_center_gain");
		list.add("float_core.audio_note_event/fade_out_center_gain");
		list.add("float_core.audio_note_event/fade_in_shape");
		list.add("float_core.audio_note_event/fade_out_shape");
		list.add("float_core.audio_note_event/sample_stop_time");
		list.add("float_core.note_content_timeline/expression_preview_regions");
		list.add("float_core.audio_note_content_timeline/sample_reference_handle");
		list.add("float_core.audio_note_content_timeline/warp_mode");
		list.add("float_core.audio_note_content_timeline/reverse");
		list.add("float_core.audio_note_content_timeline/preserve_transients_mode");
		list.add("float_core.audio_note_content_timeline/transient_rate");
		list.add("float_core.audio_note_content_timeline/preview_onsets");
		list.add("float_core.warp_event/time");
		list.add("float_core.warp_event/sample_time");
		list.add("float_core.preview_warp_event/time");
		list.add("float_core.preview_warp_event/sample_time");
		list.add("float_core.onset_event/time");
		list.add("float_core.value_event/time");
		list.add("float_core.decimal_value_event/value");
		list.add("float_core.decimal_value_event/curvature");
		list.add("float_core.decimal_value_event/spread");
		list.add("float_core.indexed_value_event/value");
		list.add("float_core.bool_value_event/value");
		list.add("float_core.loop_region/time");
		list.add("float_core.loop_region/duration");
		list.add("float_core.clip_cue_marker_timeline/is_loop_enabled");
		list.add("float_core.start_marker/time");
		list.add("float_core.note_editor_selection/is_editing_micro_pitch");
		list.add("float_core.note_editor_selection/normal_note_color_mode");
		list.add("float_core.note_editor_selection/channel_note_color_mode");
		list.add("float_core.note_editor_selection/layer_note_color_mode");
		list.add("float_core.track_display_settings/note_channel_edit_mode");
	}

	@Override
	public TrackRef getRegion() {

		return owner;
	}

	public Res getActiveResource() {
		return activeResource;
	}

	/** The clip the controller's lane shows (a header's title names it): its active resource. */
	public Res getClipRef() {
		return getActiveResource();
	}

	/**
	 * On a change, clears the connections of the old resource, then sets one range per lane on the
	 * new one. Lanes are read from a snapshot, last to first.
	 */
	public void updateResource() {
		RoutingParameters routing = getNoteHost();

		Res res = routing.resolveResource((Object) getResource());

		if (activeResource != res) {
			if (activeResource != null) {
				routing.setConnections(activeResource, Collections.EMPTY_LIST);
			}

			activeResource = res;

			if (activeResource != null) {
				List list = noteList.snapshot();

				for (int i = 0; i < list.size(); i++) {
					// Walks the list backwards: i = 0 reads the last lane, i = size-1 reads the
					// first.
					NoteLane note = (NoteLane) list.get(list.size() - i - 1);
					routing.setRange(activeResource, note.getChannel(), note.getKey());
				}
			}
		}
	}


	public Res getResource() {

		return resource;
	}

	/** The timeline the controller reads its notes from: its resource. */
	public Res getTimeline() {
		return getResource();
	}

	@Override
	public Cursor2 getCursor() {

		return source;
	}

	@Override
	public double getNormalized() {
		return NoteExpressions.defaultNormalized(getNumericValue());
	}

	@Override
	public NumericValue getNumericValue() {
		return findExpression(getNoteHost().getExpressionName());
	}

	protected Cursor2 createCursor(Res resource) {
		return toCursor(resource);
	}

	/** The cursor over the resource, as each kind of controller makes it ({@link #createCursor} asks it). */
	protected abstract Cursor2 toCursor(Res resource);

	protected Cursor2 currentCursor() {

		return source;
	}

	/**
	 * The attached cursor, whose note-list source sourceSubscription follows; null when none is
	 * attached.
	 */
	public Cursor2 getSourceSubscription() {
		return source;
	}

	/**
	 * True while a cursor is attached, so that its note-list source is followed.
	 */
	public boolean isSourceBound() {
		return source != null;
	}

	/**
	 * The attached cursor: the track whose lane this controller shows.
	 */
	public Cursor2 getTrack() {
		return source;
	}

	/**
	 * Where what the controller shows of its track takes its colour from: the attached cursor's
	 * colour source.
	 */
	public ColorSource getSettingsListener() {
		return getTrack().getColorSource();
	}

	/** The track whose lane this controller shows, as the expression lanes read it: {@link #getTrack()}. */
	public Cursor2 getClipLane() {
		return getTrack();
	}

	/** The panel the note editor lies in, whose theme its lanes are drawn with; null outside one. */
	public PanelView getSecondaryView() {
		return (PanelView) find(PanelView.class);
	}

	/**
	 * The attached cursor: the channel whose notes this controller lists.
	 */
	public Cursor2 getChannel() {
		return source;
	}

	/**
	 * The attached cursor, whose sessions give the range that plays.
	 */
	public Cursor2 getPlaybackRange() {
		return source;
	}

	public KeyHandle getTrackType() {

		return currentCursor().getTrackTypeModel();
	}

	public com.drarovan.ramona.core.AbstractBinding getClipCollection() {
		return getNoteHost().getHostClips().getCollection();
	}

	/**
	 * Returns the negation of isResourceMissing().
	 */
	public boolean isEditable() {
		return !isResourceMissing();
	}

	@Override
	public double envelopeValue(Envelope5 envelope, double x, boolean evaluateHyper) {

		return envelope.evaluate(x, evaluateHyper);
	}

	/** Runs the painter over the clips between the two times as a note drag ({@link #dragEvents(NoteDrag, double, double, Filter, Filter, boolean, boolean)}). */
	@Override
	public void dragEvents(ClipRenderListener window, double startX, double endX, Filter filter, Filter relationFilter, boolean keepSelection, boolean generate) {
		dragEvents((NoteDrag) window, startX, endX, filter, relationFilter, keepSelection, generate);
	}

	public abstract void dragEvents(NoteDrag drag, double startX, double endX, Filter filter, Filter relationFilter, boolean keepSelection, boolean generate);

	/** Runs the renderer over the clips between the two times: {@link #dragEvents}, under the name the note timelines call it by. */
	public void renderClips(ClipRenderListener window, double startX, double endX, Filter filter, Filter relationFilter, boolean keepSelection, boolean generate) {
		dragEvents(window, startX, endX, filter, relationFilter, keepSelection, generate);
	}

	@Override
	public void dragEventsTo(NoteKey note, ClipRenderListener window, double startX, double endX, Filter filter, boolean keepSelection, boolean generateInstances) {


		dragEvents(window, startX, endX, (Filter) t -> {
					AbstractPlayableClip event = (AbstractPlayableClip) t;

					if (filter != null && !filter.accepts(event))
						return false;

					return note.getChannel() == event.getChannel() && note.getKey() == event.getKey();
				},



				AcceptAllFilter2.getInstance(), keepSelection, generateInstances);
	}

	public void dragParameterEvents(NumericParameterAccess parameter, NoteKey note, ClipRenderListener window, double startX, double endX, Filter filter, boolean keepSelection, boolean generateInstances) {
	}

	@Override
	public void attachEvent(AudioLaneBase lane, CurvePointVisitor event, double startX, double endX) {
		dragEventsTo(lane, new ClipEditWidget2(event), startX, endX, AcceptAllFilter2.getInstance(), false, false);
	}

	@Override
	public void attachEventSource(AudioLaneBase lane, EventPointVisitor source, double startX, double endX) {

		dragEventsTo(lane, new ClipEventRenderer(source, getDocument()), startX, endX, AcceptAllFilter2.getInstance(), false, false);
	}

	@Override
	public final KeyHandle getKeyHandle() {
		return resolveKeyHandle(resource);
	}

	/** A key handle holding the value holder the controller makes for the resource. */
	protected KeyHandle resolveKeyHandle(Res res) {
		return new SimpleKeyHandle(createNoteEditorFor(res));
	}

	protected abstract ValueHolder createNoteEditorFor(Res res);

	@Override
	public TimelineInfo getTimelineInfo() {
		return host.getTimelineInfo();
	}

	@Override
	public ClipEditWidget getEditWidget() {
		return host.getEditWidget();
	}

	@Override
	public ParameterValue getTransposeValue() {
		return this.<ViewBase>createNoteEditor().getTranspose();
	}

	@Override
	public ParameterValue getResourceValue() {
		return this.<ViewBase>createNoteEditor().getResourceParameter();
	}

	public BooleanModel getHybridFlag() {

		return hybridFlag;
	}

	/** Whether the track's clips are drawn as ghost notes over the note editor. */
	public SimpleBooleanModel getShowInOverlay() {
		return showInOverlay;
	}

	@Override
	public StateModel getSelectionModel() {

		return getNoteHost().getSelectionModel();
	}

	@Override
	public ParameterValue getClipboard() {

		return getNoteHost().getHostClips().getClipboard();
	}

	@Override
	public StateModel getViewport() {

		return getNoteHost().getHostClips().getViewport();
	}

	@Override
	public boolean isUnlocked() {
		return !isLocked();
	}

	public TimelineEditor getDocument() {
		assert Checks.require(owner != null);

		return owner.getDocument();
	}

	/** How the editor of the controller's document moves among its track groups. */
	public TrackGroupNavigator getTrackNavigation() {
		return getDocument().getTrackGroupNavigator();
	}

	/**
	 * The range ClipContent measures, as the bounds the composite view reads: from its start, as
	 * wide as the range; null where no range was measured.
	 */
	@Override
	public com.drarovan.base.geom.Bounds computeBoundsInRange(final double start, final double end) {
		final com.drarovan.base.geom.Extent range = ClipContent.super.computeBoundsInRange(start, end);
		return range != null ? new com.drarovan.base.geom.Bounds(range.getStart(), 0.0, range.getEnd() - range.getStart(), 0.0) : null;
	}


	/** Whether the item is one this controller edits: a lane of its note list. */
	protected boolean supportsItem(EditorItem item) {
		return ((List) noteList.getValue()).contains(item);
	}

	/**
	 * The widget for a slot dropped on a target: the controllers build it from the slot, the index
	 * and the copy flag, as {@link #createWidget(PluginSlot, WidgetContext, int, boolean)} does.
	 */
	public InsertionPoint2 createWidget(PluginSlot slot, DropTarget target, int index, boolean copy) {
		return createWidget(slot, (WidgetContext) null, index, copy);
	}

	/**
	 * The filter isVisible reads: it accepts each property that an object type of the schema
	 * declares, keyed by the type's id and the property's.
	 */
	protected com.drarovan.ramona.core.IdFilter createPropertyFilter(LayerEvents schema) {
		List<Long> keys = new ArrayList<>();
		if (schema != null) {
			for (ObjectType2 type : schema.getObjectTypes()) {
				for (Property property : type.getProperties()) {
					keys.add(com.drarovan.ramona.core.IdSet.hash(type.getTypeId(), property.getId()));
				}
			}
		}
		long[] hashes = new long[keys.size()];
		for (int i = 0; i < hashes.length; i++) {
			hashes[i] = keys.get(i);
		}
		return new com.drarovan.ramona.core.IdFilter(new com.drarovan.ramona.core.IdSet(null, hashes));
	}

	/**
	 * The property filter must accept the element. A breakpoint also needs a ParameterResult
	 * ancestor, and an envelope counts only if it is itself a ParameterResult.
	 */
	protected boolean isVisible(Component2 collection, ModelObject elem) {

		return visibilityChecker.isRelevant(collection, elem) && !(elem instanceof Breakpoint && elem.getAncestor(ParameterResult.class) == null) &&
				!(elem instanceof Envelope5 && !(elem instanceof ParameterResult));
	}

	@Override
	public BooleanModel getKeyFlag() {
		return ((KeySettings) getKeyHandle().getValue()).getEnabledFlag();
	}

	protected boolean isHybridMode(TrackType mode) {
		return mode.equals(TrackType.HYBRID);
	}

	@Override
	public double getMinParameterValue(TransposeParameter param) {
		// NaN for both bounds, whatever the parameter.
		return Double.NaN;
	}

	@Override
	public double getMaxParameterValue(TransposeParameter param) {
		return Double.NaN;
	}

	@Override
	public double getZoom() {

		return EventListUtils.averageValue(streamNotes());
	}

	/**
	 * True only when the host is focused in the editor settings.
	 */
	@Override
	public boolean isLocked() {
		RoutingParameters resource = getNoteHost();

		if (resource instanceof RoutingParameters)
			return FocusState.isFocused(getDocument().getSettings(), resource);

		return false;
	}

	public ClipHost getHost() {
		return host;
	}

	/**
	 * The channels the controller's sections stand for: the channel list of the project its
	 * attached cursor is in.
	 */
	public List<Channel> host() {
		return getChannel().getProject().getChannelList();
	}

	/**
	 * The state the pencil tools enter notes with on this track, as set by setNoteEntryState.
	 */
	public NoteEntryState getNoteEntryState() {
		return noteEntryState;
	}

	public void setNoteEntryState(NoteEntryState noteEntryState) {
		this.noteEntryState = noteEntryState;
	}

	public RoutingParameters getNoteHost() {
		return (RoutingParameters) host.getModel();
	}

	/**
	 * Does nothing when no resource is active.
	 */
	protected void removeNoteFromHost(NoteLane note) {

		Res resource = getActiveResource();

		if (resource != null)
			getNoteHost().moveRange(resource, note.getChannel(), note.getKey());
	}

	/**
	 * Does nothing when no resource is active.
	 */
	protected void addNoteToHost(NoteLane note) {

		Res resource = getActiveResource();

		if (resource != null) {
			getNoteHost().setRange(resource, note.getChannel(), note.getKey());
		}
	}

	/**
	 * Adds a note of the given start, length, channel, key and velocity to the active resource
	 * when it is an instrument clip.
	 */
	public void addNote(final double start, final double length, final int channel, final int key,
			final float velocity) {
		Res resource = getActiveResource();

		if (resource instanceof InstrumentClip) {
			((InstrumentClip) resource).addNote(start, length, channel, key, velocity, null);
		}
	}

	/** The project whose undo history the pencil tools' edits go in: the cursor's project. */
	public Project2 getHistory() {
		return getCursor().getProject();
	}

	/** Writes the note a pencil drew ({@link #addNote}) and empties the preview buffer. */
	public void commitNote(final double start, final double length, final int channel, final int key,
			final double velocity) {
		addNote(start, length, channel, key, (float) velocity);
		getNoteEntryState().getNoteBuffer().clear();
	}

	/** Holds the note being drawn in the note entry state's buffer, which previews it. */
	public void previewNote(final double start, final double length, final int channel, final int key,
			final double velocity) {
		getNoteEntryState().getNoteBuffer().update(start, length, velocity, new double[] { start },
				new int[] { channel }, new int[] { key });
	}

	/**
	 * Writes a drawn pattern: a note at each time, of the channel and key at the same index, all of
	 * the one length and velocity; then empties the preview buffer.
	 */
	public void commitPattern(final double length, final double velocity, final double[] times,
			final Object[] channels, final Object[] keys, final double position) {
		for (int i = 0; i < times.length; i++) {
			addNote(times[i], length, ((Number) channels[i]).intValue(), ((Number) keys[i]).intValue(),
					(float) velocity);
		}
		getNoteEntryState().getNoteBuffer().clear();
	}

	/** Holds a pattern being drawn in the note entry state's buffer, which previews it. */
	public void previewPattern(final double length, final double velocity, final double[] times,
			final Object[] channels, final Object[] keys, final double position) {
		final int[] channelNumbers = new int[channels.length];
		final int[] keyNumbers = new int[keys.length];
		for (int i = 0; i < channels.length; i++) {
			channelNumbers[i] = ((Number) channels[i]).intValue();
			keyNumbers[i] = ((Number) keys[i]).intValue();
		}
		getNoteEntryState().getNoteBuffer().update(position, length, velocity, times, channelNumbers, keyNumbers);
	}

	/**
	 * True when the cursor is read-only, no resource is active, or the host is locked and not
	 * routed to the active resource. Requires an attached cursor.
	 */
	public boolean isResourceMissing() {
		Res resource = getActiveResource();

		RoutingParameters routingParams = getNoteHost();

		return source.isReadOnly() || resource == null ||
				isLocked() && !routingParams.isRoutedTo(resource);
	}

	/**
	 * Priority is selected, then focused, then default. Listeners are notified only when the range
	 * object itself changes.
	 */
	private void updateClipRange() {

		EditorSettings s = getDocument().getSettings();
		RoutingParameters host = getNoteHost();

		boolean arranger = FocusState.isSelected(s, host);
		boolean mixer = FocusState.isFocused(s, host);
		PassThroughValue value;

		if (arranger) {
			value = host.getArrangerRange();
		} else if (mixer) {
			value = host.getMixerRange();
		} else {
			value = host.getDefaultRange();
		}


		if (value != clipRange.get()) {
			clipRange.set(value);
			notifyListeners();
		}
	}

	/** Takes the events of the source and index into the clip region ({@link #setAutomationMode}). */
	public void applyRange(int start, int end) {
		setAutomationMode(start, end);
	}

	/** Takes the events of the source into the clip region ({@link #setAutomationSource}). */
	public void applyIndex(int index) {
		setAutomationSource(index);
	}

	/** Takes the events of the index into the clip region ({@link #setAutomationIndex}). */
	public void applySelection(int index) {
		setAutomationIndex(index);
	}

	/**
	 * With k as NaN, the time span collapses to the single point end and the values to start.
	 * Otherwise the bounds are ordered: end=2, k=5 gives times 2..5 with values start..x.
	 */
	@Override
	public List collectEventsIn(double start, double end, double x, double k, double y, Filter filter, List result) {

		assert Checks.require(isInstrumentTrack() == false);

		double tmax;
		double tmin;
		double vmin;
		double vmax;

		if (Double.isNaN(k)) {
			tmax = end;
			tmin = end;
			vmax = start;
			vmin = start;
		} else if (k > end) {
			tmin = end;
			tmax = k;
			vmax = start;
			vmin = x;
		} else {
			tmin = k;
			tmax = end;
			vmax = x;
			vmin = start;
		}


		List elist = new ArrayList();

		List source;

		// Equal bounds use a point lookup instead of a range query.
		if (tmin == tmax) {
			source = getEventsFrom(tmin);
		} else {
			source = getEventsInRange(tmin, tmax, true);
		}

		if (!source.isEmpty()) {

			source = ListFilters.filter(source, t -> filter.accepts((TimedEvent) t));

			for (TimedEvent event : (List<TimedEvent>) source) {
				// Each accepted event gets a value interpolated from its time within the span. The
				// events come back in the returned list.
				double value = NoteExpressions.interpolateBetween(event.getTime(), tmin, tmax, vmax, vmin, y);

				getDocument().setEventValues(value, Collections.singletonList(event));
				elist.add(event);
			}
		}

		return elist;
	}

	protected abstract Stream streamNotes();

	public NumericValue findExpression(String name) {
		return NoteExpressions.expressionByName(name);
	}

	public void onConnectorAdded(PathConnector connector) {
		assert Checks.require(connector != null);

	}

	public void onConnectorRemoved(PathConnector connector) {
	}

	/** Attaches the connector as a note source of this controller: the controller is told it was added. */
	public void attachNode(PathConnector connector) {
		onConnectorAdded(connector);
	}

	/** Detaches the connector attachNode attached: the controller is told it was removed. */
	public void detachNode(PathConnector connector) {
		onConnectorRemoved(connector);
	}

	/** Connects the note source (the host's root node) through {@link #attachNode}. */
	protected void connectNoteSource(PathConnector connector) {
		attachNode(connector);
	}

	/** Disconnects the note source through {@link #detachNode}. */
	protected void disconnectNoteSource(PathConnector connector) {
		detachNode(connector);
	}

	protected void onItemInserted(EventLane point, int index) {
	}

	protected void onItemRemoving(EventLane point, int index) {
	}

	public KeyHandle getSourceValue() {

		return sourceInfo.getValueModel();
	}

	/** The grid value of the clip the resource is, as a handle. */
	protected ObservableDouble getHandleFor(final Res resource) {
		return ((PathConnector) resource).getTimeline().getGridValue();
	}

	/** The subscription of the clip the resource is. */
	protected Subscription getSubscription(final Res resource) {
		return ((PathConnector) resource).getSubscription();
	}

	/** What holds the source value: {@link #getSourceValue()}. */
	public KeyHandle getSourceValueHolder() {
		return getSourceValue();
	}

	public KeyHandle getClipRange() {
		return clipRange;
	}

	/** The timelines of the notes: the note source list ({@link #getNoteSource()}). */
	public IndexedCollection getTimelineList() {
		return getNoteSource();
	}

	/**
	 * Linear scan for the first timeline with this index. Returns null if none matches.
	 */
	public NoteKey findTimeline(int lane) {
		List list = (List) getTimelineList().getValue();

		for (Object item : list) {
			NoteKey timeline = (NoteKey) item;

			if (timeline.getIndex() == lane)
				return timeline;
		}

		return null;
	}


	@Override
	public Object getResourceObject() {

		return getResource();
	}

	@Override
	public TimePosition getTimePosition() {

		return getNoteHost();
	}

	@Override
	public KeyHandle getCollectionKey() {

		return getClipCollection();
	}

	/*
	 * ChildView names the same members twice: once as NoteEditorClipLayer overrides them, once as
	 * NoteEditorAdapter does. Each of the first names hands on to its second.
	 */

	/** Read-only where the controller takes no notes. */
	@Override
	public boolean isReadOnly() {
		return !supportsNotes();
	}

	@Override
	public void addParameterValue(ParameterValue v) {
		insertNoteEvent(v);
	}

	@Override
	public void removeParameterValue(ParameterValue v) {
		removeNoteEvent(v);
	}

	@Override
	public IndexedCollection getItems() {
		return getNoteSource();
	}

	@Override
	public void fillPoints(Map points) {
		collectSortedNotes(points);
	}

	@Override
	public Res getTrackResource() {
		return getClip();
	}

	@Override
	public void selectByFlagsAndIndex(int flags, int index) {
		setAutomationMode(flags, index);
	}

	@Override
	public void selectByFlags(int flags) {
		setAutomationSource(flags);
	}

	@Override
	public void selectByIndex(int index) {
		setAutomationIndex(index);
	}

	@Override
	public double getEnvelopeValue(Envelope5 envelope, double time, boolean createValue) {
		return getEventValue(envelope, time, createValue);
	}

	@Override
	public void updateRange(double beatLeft, double beatRight) {
		onRangeChanged(beatLeft, beatRight);
	}

	@Override
	public TimedItem findEventAt(final SurfaceMarker data, final double beat, final TimedEvent event) {
		// When an event is given, its start position is used; otherwise the beat is mapped through
		// the timeline.
		final double xStart = event != null ? data.positionOf(event.getStart()) :
			EventListUtils.positionOf(getQuantizer().getTimeline(), beat, data);
		return data.itemAt(xStart, event);
	}

	@Override
	public void dropEvent(final LaneRef event, final Template template,
			final String paramName, final double startPos,
			final double endPos, final Filter usedFilter) {
		final AutomationLaneView listener =
				new AutomationLaneView(template, paramName);
		// With no lane reference, the whole clip is painted, accepting all events.
		if (event != null)
			dragEventsTo(event, listener, startPos, endPos,
					usedFilter, false, false);
		else
			dragEvents(listener, startPos, endPos, usedFilter,
					AcceptAllFilter2.getInstance(), false, false);
	}

	@Override
	public void setEventLabel(final Template template, final String paramName,
			final double time, final double param) {
		dropEvent(null, template, paramName, time, param, AcceptAllFilter2.getInstance());
	}

	/** Without a lane of its own the controller paints the whole clip, accepting all events. */
	@Override
	public void dragEventsTo(final LaneRef event, final ClipRenderListener listener,
			final double beat, final double beat1, final Filter usedFilter,
			final boolean showRef, final boolean ctx) {
		dragEvents(listener, beat, beat1, usedFilter, AcceptAllFilter2.getInstance(), showRef, ctx);
	}

	/** Paints the lane of the event; the parameter source picks no other lane here. */
	@Override
	public void dragEventsWithin(final NumericParameterAccess source, final LaneRef event,
			final ClipRenderListener listener, final double beat, final double beat1,
			final Filter usedFilter, final boolean showRef, final boolean ctx) {
		dragEventsTo(event, listener, beat, beat1, usedFilter, showRef, ctx);
	}

	/** Paints the automation event over the clip, formatted by the editor's value formatter. */
	@Override
	public void insertEvent(final LaneRef event, final AutomationEvent automationEvent,
			final double startX, final double endX, final Filter filter) {
		AutomationPainter.paintClipItem(getQuantizer(), automationEvent, startX, endX, filter,
				(ValueFormatter) find(ValueFormatter.class));
	}

	/** The item the note editor's sheet has selected last: the editor's value model. */
	@Override
	public ValueModel getSelectedRef() {
		return (ValueModel) find(ValueModel.class);
	}

	/** The colours of the note editor the content is drawn in. */
	@Override
	public ColorScheme getColors(final boolean selected, final boolean muted) {
		return (ColorScheme) find(ColorScheme.class);
	}

	/** Paints the content's events in the range to the render context when it listens for them. */
	@Override
	public void paintContent(final TimeMapper mapper, final com.drarovan.flt.widget.core.timeline.renderer.RenderContext renderContext,
			final NumericValue value, final double start, final double end, final int height) {
		if (renderContext instanceof ClipRenderListener) {
			dragEvents((ClipRenderListener) renderContext, start, end, AcceptAllFilter2.getInstance(),
					AcceptAllFilter2.getInstance(), false, false);
		}
	}

	/** Paints the selected events in the range over the content. */
	@Override
	public void paintContentOverlay(final TimeMapper mapper, final com.drarovan.flt.widget.core.timeline.renderer.RenderContext renderContext,
			final NumericValue value, final double start, final double end) {
		if (renderContext instanceof ClipRenderListener) {
			final List selected = getSelectedEvents();
			dragEvents((ClipRenderListener) renderContext, start, end, selected::contains,
					AcceptAllFilter2.getInstance(), false, false);
		}
	}

	@Override
	public TimedItem findEventAt(final EventCurve curve, final double x, final TimelinePoint point) {
		return findEventAt(curve, x, point instanceof TimedEvent ? (TimedEvent) point : null);
	}

	@Override
	public void dragEventsTo(final EditCursor cursor, final ClipRenderListener listener, final double start,
			final double end, final Filter filter, final boolean showRef, final boolean ctx) {
		if (cursor instanceof LaneRef) {
			dragEventsTo((LaneRef) cursor, listener, start, end, filter, showRef, ctx);
		} else {
			dragEvents(listener, start, end, filter, AcceptAllFilter2.getInstance(), showRef, ctx);
		}
	}

	/** The visitor hears of the events as the listener they are painted to. */
	@Override
	public void dropEvent(final EditCursor cursor, final EventVisitor visitor, final String name,
			final double start, final double end, final Filter filter) {
		dragEventsTo(cursor, (ClipRenderListener) visitor, start, end, filter, false, false);
	}

	@Override
	public void setEventLabel(final EventVisitor visitor, final String name, final double start, final double end) {
		dropEvent((EditCursor) null, visitor, name, start, end, AcceptAllFilter2.getInstance());
	}

	@Override
	public void insertEvent(final EditCursor cursor, final EventSource source, final double start,
			final double end, final Filter filter) {
		insertEvent(cursor instanceof LaneRef ? (LaneRef) cursor : null, (AutomationEvent) source, start, end, filter);
	}

	@Override
	public void collectValues(final Object lane, final EventVisitor visitor, final String expression,
			final double startTime, final double endTime, final EventFilter filter) {
		dropEvent((EditCursor) lane, visitor, expression, startTime, endTime, filter);
	}

	/** The notes of the controller's clip, or null when it holds no note clip. */
	@Override
	public InstrumentNoteTarget getNoteTimeline() {
		final Res clip = getClip();
		return clip instanceof NoteClip2 ? ((NoteClip2) clip).getNoteTimeline() : null;
	}

	/** The controller's clip, when it carries automation; else null. */
	@Override
	public AutomatedClip getAutomatedClip() {
		final Res clip = getClip();
		return clip instanceof AutomatedClip ? (AutomatedClip) clip : null;
	}

	/** The controller's clip, when it holds values; else null. */
	@Override
	public com.drarovan.flt.document.core.iface.ValueHolder getHolder() {
		final Res clip = getClip();
		return clip instanceof com.drarovan.flt.document.core.iface.ValueHolder
				? (com.drarovan.flt.document.core.iface.ValueHolder) clip : null;
	}

	/** The insertion point the widget form gives, in the drag's widget context. */
	@Override
	public InsertionPoint2 createInsertionPoint(final PluginSlot item, final DragContext context, final int index,
			final boolean nonNoteItem) {
		return createWidget(item, context instanceof WidgetContext ? (WidgetContext) context : null, index, nonNoteItem);
	}

	@Override
	public void clearNotes() {
		getQuantizer().getContents().getNotes().clear();
	}

	@Override
	public void clearExpressions() {
		getQuantizer().getContents().getLanes().clear();
	}

	/** Clears the container's items, which an audio clip's layer reads as its audio. */
	@Override
	public void clearAudio() {
		getQuantizer().getContents().<java.util.Collection<?>>getItemList().clear();
	}

	/** A new absolute automation timeline of the slot, in its time unit; attach adds it to the content. */
	@Override
	public ParameterAutomation createAutomation(final ClipSlot2 target, final AutomatableParameter parameter,
			final boolean attach) {
		final TimelineRefA automation = TimelineRefA.create(target, target.getTimeUnit());
		if (attach) {
			addAutomation(automation, true);
		}
		return automation;
	}

	@Override
	public IndexedCollection getClipContentsList() {
		return getNoteCount();
	}

	@Override
	public MuteableItem getMuteableItem() {
		return getRoot();
	}

	/** The controller's content: its resource (two controllers over one resource are equal). */
	@Override
	public Object getContent() {
		return getResource();
	}

	/** The controller's settings: its cursor. */
	@Override
	public <T> T getSettings() {
		return (T) getCursor();
	}

	@Override
	public MuteableItem getLayout() {
		return getMuteableItem();
	}

	/** Takes the editor items the controller supports. */
	@Override
	public boolean matches(Object item) {
		return item instanceof EditorItem && supportsItem((EditorItem) item);
	}

	@Override
	public double getStart() {
		return start;
	}

	@Override
	public double getEnd() {
		return end;
	}

	@Override
	public void setEnd(double end) {
		this.end = end;
	}

	/** The content's start offset on the timeline: its start. */
	@Override
	public double getOffset() {
		return getStart();
	}

	@Override
	public void moveStart(double value, boolean flag, Context context, double value2, int index) {
		start = value;
	}

	@Override
	public void copyFrom(TimedObject source) {
		start = source.getStart();
		end = source.getEnd();
	}

	@Override
	public KeyHandle getGrid() {
		return grid;
	}

	@Override
	public void setGrid(Object grid) {
		this.grid.setValue(grid);
	}

	@Override
	public void setScale(Object scale) {
		this.scale = scale;
	}

	/** The scale the content's pitch rows (its vertical axis) follow, as setScale stores it. */
	public Object getVerticalScale() {
		return scale;
	}

	@Override
	public void setSwing(double swing) {
		this.swing = swing;
	}

	@Override
	public void setAutomationMode(AutomationTimeMode mode) {
		automationMode = mode;
	}

	@Override
	public void addAutomation(ParameterAutomation automation, boolean notify) {
		automations.add(automation);
		if (notify) {
			notifyListeners();
		}
	}

	@Override
	public List<TimelineRefA> getTimelineRefsA() {
		return timelineRefsA;
	}

	@Override
	public List<TimelineRefB> getTimelineRefsB() {
		return timelineRefsB;
	}

	@Override
	public List<TimelineRefC> getTimelineRefsC() {
		return timelineRefsC;
	}

	@Override
	public void addTimelineRef(TimelineRefA ref) {
		timelineRefsA.add(ref);
	}

	@Override
	public void addTimelineRef(TimelineRefB ref) {
		timelineRefsB.add(ref);
	}

	@Override
	public void addTimelineRef(TimelineRefC ref) {
		timelineRefsC.add(ref);
	}

	@Override
	public void removeTimelineRef(TimelineRefA ref, boolean notify) {
		timelineRefsA.remove(ref);
		if (notify) {
			notifyListeners();
		}
	}

	@Override
	public void removeTimelineRef(TimelineRefB ref, boolean notify) {
		timelineRefsB.remove(ref);
		if (notify) {
			notifyListeners();
		}
	}

	@Override
	public void removeTimelineRef(TimelineRefC ref, boolean notify) {
		timelineRefsC.remove(ref);
		if (notify) {
			notifyListeners();
		}
	}

	/** How the content's clip items are painted: split by lane, between two phases, solo. */
	private boolean split;
	private double startPhase;
	private double endPhase;
	private boolean solo;

	@Override
	public boolean isSplit() {
		return split;
	}

	@Override
	public double getStartPhase() {
		return startPhase;
	}

	@Override
	public double getEndPhase() {
		return endPhase;
	}

	@Override
	public boolean isSolo() {
		return solo;
	}

	/** Sets how the content's clip items are painted (the ViewFlags the painters read). */
	public void setViewFlags(final boolean split, final double startPhase, final double endPhase, final boolean solo) {
		this.split = split;
		this.startPhase = startPhase;
		this.endPhase = endPhase;
		this.solo = solo;
	}

	/** Muted as the item the content's root is: {@link #getMuteableItem()}. */
	@Override
	public boolean isMuted() {
		return getMuteableItem().isMuted();
	}

	/** The first view of the given type the note editor lies in, or null. */
	@Override
	public Object find(Class type) {
		return this.<ViewBase>createNoteEditor().lookup(type);
	}

	/** The timeline host the note editor lies in, or null. */
	@Override
	public TimelineHost getSession() {
		return (TimelineHost) find(TimelineHost.class);
	}

	/** The lower value of the range of the timeline the controller's clip lies on. */
	@Override
	public RangeValue getLowerValue() {
		return getQuantizer().getTimeline().getLowerValue();
	}

	/** The upper value of the range of the timeline the controller's clip lies on. */
	@Override
	public RangeValue getUpperValue() {
		return getQuantizer().getTimeline().getUpperValue();
	}

	/** Sets the event's end: the select form taking a time ({@link #selectEvent(ClipRef, double)}). */
	@Override
	public void resizeEvent(final ClipRef event, final double end) {
		selectEvent(event, end);
	}

	/** Selects the event: {@link #selectEventsAt(ClipRef)}. */
	@Override
	public void selectEvent(final ClipRef event) {
		selectEventsAt(event);
	}

	/** The content's time range: its note host's model, as {@link #getNoteHost()} reads it. */
	@Override
	public TimePosition getTimeRange() {
		return host.getModel();
	}

	/** The kind of selection the content shows: the time selection of its context submenu. */
	@Override
	public WidgetSelectionKind getSelectionKind() {
		return getTrackContextSubmenu();
	}

	/** The scope widgets built for the content are registered in: its host. */
	@Override
	public Object getScope() {
		return getHost();
	}

	/** A copy of the content's times, on no timeline. */
	@Override
	public TimelineItem duplicate() {
		return new TimelineSpan(getStart(), getEnd());
	}

	/** The sources the content can show: none while the resource is missing, else the track resource alone. */
	@Override
	public java.util.Collection getAvailableSources() {
		return isResourceMissing() ? Collections.EMPTY_LIST : Collections.singletonList(getTrackResource());
	}

	/** The time selection the note editor makes ({@link #createNoteEditor()}). */
	@Override
	public <T> T getTimeSelection() {
		return createNoteEditor();
	}

	/** The grid handle of the controller's resource. */
	@Override
	public ObservableDouble getGridHandle() {
		return getHandleFor(getResource());
	}

	@Override
	public void setEnvelopeValue(Envelope5 envelope, ModelSource source, NumericValue value, double time, double newValue) {
		applyEventLabel(envelope, (Grid) source, value, time, newValue);
	}

	@Override
	public void setEnvelopeValue(Envelope5 envelope, ModelSource source, NumericValue value, double time, double newValue, int index) {
		setEventLabel(envelope, (Grid) source, value, time, newValue, index);
	}

	@Override
	public void updateAutomationValue(Envelope5 envelope, ModelSource source, NumericValue value, double time, double newValue) {
		setEnvelopeValue(envelope, source, value, time, newValue);
	}

	@Override
	public void updateAutomationPointValue(Envelope5 envelope, ModelSource source, NumericValue value, double time, double newValue, int index) {
		setEnvelopeValue(envelope, source, value, time, newValue, index);
	}

	/** Writes the points into the clip's expression: {@link #drawLabel}. */
	@Override
	public void commitPoints(String id, double[] times, double[] values, double startX, boolean affectAll, double anchorTime) {
		drawLabel(id, times, values, startX, affectAll, anchorTime);
	}

	/** Applies the points to the clip's expression as a preview: {@link #drawLabelBackground}. */
	@Override
	public void previewPoints(String id, double[] times, double[] values, double startX, boolean affectAll, double anchorTime) {
		drawLabelBackground(id, times, values, startX, affectAll, anchorTime);
	}

	/** Whether the target passes the controller's item filter ({@link #matches}). */
	@Override
	public boolean acceptsTarget(AutomationTarget target) {
		return matches(target);
	}

	/** Whether the entry is one of the controller's note lanes. */
	@Override
	public boolean contains(LaneEntry laneEntry) {
		return ((List) noteList.getValue()).contains(laneEntry);
	}

	/** Whether the note is among the selected events. */
	@Override
	public boolean isSelected(Breakpoint note) {
		return getSelectedEvents().contains(note);
	}

	/** Whether the note is among the controller's notes ({@link #streamNotes()}). */
	@Override
	public boolean contains(Breakpoint note) {
		return streamNotes().anyMatch(note::equals);
	}

	/** The content's times, grid, scale, swing, automation and timeline references. */
	private double start;

	private double end;

	private final KeyHandle grid = new SimpleKeyHandle(null);

	private Object scale;

	private double swing;

	private AutomationTimeMode automationMode;

	private final List<ParameterAutomation> automations = new ArrayList<>();

	private final List<TimelineRefA> timelineRefsA = new ArrayList<>();

	private final List<TimelineRefB> timelineRefsB = new ArrayList<>();

	private final List<TimelineRefC> timelineRefsC = new ArrayList<>();

	private void onSettingsChanged(EventArgs event) {
		updateClipRange();
	}

	private void onSourceRefreshed(EventArgs event) {
		notifyListeners();
	}

}
