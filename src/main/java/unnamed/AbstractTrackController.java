package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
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

	private EventHandler sourceListener = new SettingsListener2(this);

	private final EventHandler noteListener = new NoteHostListener(this);

	/**
	 * Kept sorted by NoteComparators.DEFAULT. Every binary search below depends on that order, so
	 * add lanes only at a computed insertion point.
	 */
	private final ObservableArrayList noteList = new ObservableArrayList();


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

	public abstract ViewBase createNoteEditor();

	/** The timeline editor the controller's note editor sits in; null while it is in none. */
	public BaseTimelineEditor getEditor() {
		return (BaseTimelineEditor) createNoteEditor().lookup(BaseTimelineEditor.class);
	}

	public abstract void onSourceChanged(ParameterValue t);

	public abstract void onRefresh(ParameterValue sourceChangeListener);

	protected abstract void bindResource(Res resource, ParameterValue updateListener);

	protected abstract void unbindResource(Res resource, ParameterValue instance);

	public abstract MarkerView getMarkerView();

	public IndexedCollection getPendingNotes() {
		return pendingNotes;
	}

	public abstract void applySettings(Map settings);

	public boolean isNoteListening() {
		return noteListening;
	}

	public abstract IndexedCollection getNoteEvents();

	public IndexedCollection getNoteList() {
		return noteList;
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

		return ((Cursor2) currentCursor()).getTrackTypeModel();
	}

	public com.drarovan.ramona.core.AbstractBinding getClipCollection() {
		return getNoteHost().getClips().getCollection();
	}

	/**
	 * Returns isResourceMissing() directly.
	 */
	public boolean isEditable() {
		return isResourceMissing();
	}

	@Override
	public double envelopeValue(Envelope5 envelope, double x, boolean evaluateHyper) {

		return envelope.evaluate(x, evaluateHyper);
	}

	@Override
	public abstract void dragEvents(ClipRenderListener window, double startX, double endX, Filter filter, Filter relationFilter, boolean keepSelection, boolean generate);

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

	protected abstract KeyHandle resolveKeyHandle(Res res);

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
		return createNoteEditor().getTranspose();
	}

	@Override
	public ParameterValue getResourceValue() {
		return createNoteEditor().getResourceParameter();
	}

	public BooleanModel getHybridFlag() {

		return hybridFlag;
	}

	@Override
	public StateModel getSelectionModel() {

		return getNoteHost().getSelectionModel();
	}

	@Override
	public ParameterValue getClipboard() {

		return getNoteHost().getClips().getClipboard();
	}

	@Override
	public StateModel getViewport() {

		return getNoteHost().getClips().getViewport();
	}

	@Override
	public boolean isUnlocked() {
		return !isLocked();
	}

	public TimelineEditor getDocument() {
		assert Checks.require(owner != null);

		return owner.getDocument();
	}


	/**
	 * The property filter must accept the element. A breakpoint also needs a ParameterResult
	 * ancestor, and an envelope counts only if it is itself a ParameterResult.
	 */
	protected boolean isVisible(Component2 collection, ModelObject elem) {

		return visibilityChecker.test(collection, elem) && !(elem instanceof Breakpoint && elem.getAncestor(ParameterResult.class) == null) &&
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

		return EventListUtils.computeZoom(streamNotes());
	}

	/**
	 * True only when the host is focused in the editor settings.
	 */
	@Override
	public boolean isLocked() {
		RoutingParameters resource = getNoteHost();

		if (resource instanceof RoutingParameters)
			return FocusState.isFocused(getDocument().getSettings(), (RoutingParameters) resource);

		return false;
	}

	public ClipHost getHost() {
		return host;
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

	public abstract void applyRange(int start, int end);

	public abstract void applyIndex(int index);

	public abstract void applySelection(int index);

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

	protected void onPointAdded(TimelinePoint point, int index) {
	}

	protected void onPointRemoved(TimelinePoint point, int index) {
	}

	public KeyHandle getSourceValue() {

		return sourceInfo.getValueModel();
	}

	public KeyHandle getClipRange() {
		return clipRange;
	}

	public abstract IndexedCollection getTimelineList();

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

	private void onSettingsChanged(EventArgs event) {
		updateClipRange();
	}

	private void onSourceRefreshed(EventArgs event) {
		notifyListeners();
	}

}
