/*
 * Builds the application's selection kinds as instance fields, each with a name and a fixed
 * feature set. It hands them out through one getter per kind and through an ordered, read-only
 * list of a subset. Every getter returns the same object on each call, so kinds from one holder
 * can be compared by identity. Kinds from two holders are distinct objects, and
 * DocumentSelectionKind keeps Object's equality, so they never compare equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import unnamed.DocumentSelectionKind.Feature;

/**
 * The document selection kinds of the application, each made once: the widget selection kinds
 * register under them, and {@link #getAll} lists those whose widget kind SelectionKindsInitializer
 * creates at start.
 */
public class DocumentSelectionKinds {
    /**
     * Clip selections allow every feature but QUANTIZE and TRANSPOSE: nine of the eleven, the most
     * of any kind here.
     */
    private final DocumentSelectionKind clipKind =
        new DocumentSelectionKind("clip", Feature.PLAYBACK, Feature.BOUNCE, Feature.EXPAND,
            Feature.SLICE_TO_TRACK, Feature.SLICE_IN_PLACE, Feature.REPEATS, Feature.TIMELINE,
            Feature.FADES, Feature.CONSOLIDATE);
    /**
     * The same as clip minus EXPAND and SLICE_TO_TRACK, which leaves seven features.
     */
    private final DocumentSelectionKind detailClipKind =
        new DocumentSelectionKind("detail_clip", Feature.PLAYBACK, Feature.BOUNCE,
            Feature.SLICE_IN_PLACE, Feature.REPEATS, Feature.TIMELINE, Feature.FADES, Feature.CONSOLIDATE);
    /**
     * Slots can be played and bounced but have no TIMELINE, so hasTimeline answers false.
     */
    private final DocumentSelectionKind slotKind =
        new DocumentSelectionKind("slot", Feature.PLAYBACK, Feature.BOUNCE);
    /**
     * Scene and slot-and-scene selections allow playback and nothing else.
     */
    private final DocumentSelectionKind sceneKind = new DocumentSelectionKind("scene", Feature.PLAYBACK);
    private final DocumentSelectionKind slotAndSceneKind =
        new DocumentSelectionKind("slot_and_scene", Feature.PLAYBACK);
    /**
     * Range selections can be sliced either way and consolidated, but lack REPEATS, FADES and
     * EXPAND.
     */
    private final DocumentSelectionKind rangeKind =
        new DocumentSelectionKind("range", Feature.PLAYBACK, Feature.BOUNCE, Feature.SLICE_TO_TRACK,
            Feature.SLICE_IN_PLACE, Feature.TIMELINE, Feature.CONSOLIDATE);
    /**
     * Fade selections add FADES to the timeline, with no playback or bounce.
     */
    private final DocumentSelectionKind fadeKind =
        new DocumentSelectionKind("fade", Feature.TIMELINE, Feature.FADES);
    private final DocumentSelectionKind gainKind = new DocumentSelectionKind("gain", Feature.TIMELINE);
    /**
     * The three note kinds share TIMELINE, QUANTIZE and TRANSPOSE. Only these three and note_mode
     * answer true to isQuantizable and isTransposable.
     */
    private final DocumentSelectionKind noteEventKind =
        new DocumentSelectionKind("note_event", Feature.TIMELINE, Feature.QUANTIZE, Feature.TRANSPOSE);
    private final DocumentSelectionKind detailNoteKind =
        new DocumentSelectionKind("detail_note", Feature.TIMELINE, Feature.QUANTIZE, Feature.TRANSPOSE);
    private final DocumentSelectionKind noteEditKind =
        new DocumentSelectionKind("note_edit", Feature.TIMELINE, Feature.QUANTIZE, Feature.TRANSPOSE);
    /**
     * Like the note kinds, but without TIMELINE.
     */
    private final DocumentSelectionKind noteModeKind =
        new DocumentSelectionKind("note_mode", Feature.QUANTIZE, Feature.TRANSPOSE);
    /**
     * No features are given, so the constructor takes its empty-set branch and every has and
     * supports query returns false.
     */
    private final DocumentSelectionKind modeBKind = new DocumentSelectionKind("mode_b");
    /**
     * Each kind from here down to polyphonic_clip_note_time carries TIMELINE alone.
     */
    private final DocumentSelectionKind timelineEventKind =
        new DocumentSelectionKind("timeline_event", Feature.TIMELINE);
    private final DocumentSelectionKind rangeEventKind =
        new DocumentSelectionKind("range_event", Feature.TIMELINE);
    private final DocumentSelectionKind arrangerEventKind =
        new DocumentSelectionKind("arranger_event", Feature.TIMELINE);
    private final DocumentSelectionKind arrangerLoopRegionKind =
        new DocumentSelectionKind("arranger_loop_region", Feature.TIMELINE);
    private final DocumentSelectionKind arrangerClipLoopRegionKind =
        new DocumentSelectionKind("arranger_clip_loop_region", Feature.TIMELINE);
    private final DocumentSelectionKind pitchBendKind =
        new DocumentSelectionKind("pitch_bend", Feature.TIMELINE);
    private final DocumentSelectionKind tempoKind = new DocumentSelectionKind("tempo", Feature.TIMELINE);
    private final DocumentSelectionKind timeSignatureKind =
        new DocumentSelectionKind("time_signature", Feature.TIMELINE);
    private final DocumentSelectionKind trackNoteTimeKind =
        new DocumentSelectionKind("track_note_time", Feature.TIMELINE);
    private final DocumentSelectionKind polyphonicClipNoteTimeKind =
        new DocumentSelectionKind("polyphonic_clip_note_time", Feature.TIMELINE);
    /**
     * Grid through track remote controls carry no features; of these, only grid is left out of
     * getAll.
     */
    private final DocumentSelectionKind gridKind = new DocumentSelectionKind("grid");
    private final DocumentSelectionKind panelItemKind = new DocumentSelectionKind("panel_item");
    private final DocumentSelectionKind layerVisibilityKind = new DocumentSelectionKind("layer_visibility");
    private final DocumentSelectionKind noteEditorLayerKind = new DocumentSelectionKind("note_editor_layer");
    private final DocumentSelectionKind trackRemoteControlsKind =
        new DocumentSelectionKind("track_remote_controls");
    /**
     * Marker, cue marker and clip lane carry TIMELINE only.
     */
    private final DocumentSelectionKind markerKind = new DocumentSelectionKind("marker", Feature.TIMELINE);
    private final DocumentSelectionKind cueMarkerKind =
        new DocumentSelectionKind("cue_marker", Feature.TIMELINE);
    private final DocumentSelectionKind clipLaneKind = new DocumentSelectionKind("clip_lane", Feature.TIMELINE);
    /**
     * Must stay below the kind fields, because instance initializers run in textual order; placed
     * earlier, this list would capture nulls. The unmodifiable wrapper makes add, set and remove
     * throw UnsupportedOperationException. The kinds keep their field order.
     */
    private final List<NotifyEvent> all = Collections.unmodifiableList(Arrays.asList(
        clipKind,
        detailClipKind,
        slotKind,
        sceneKind,
        slotAndSceneKind,
        gainKind,
        noteModeKind,
        modeBKind,
        arrangerLoopRegionKind,
        arrangerClipLoopRegionKind,
        tempoKind,
        timeSignatureKind,
        trackNoteTimeKind,
        polyphonicClipNoteTimeKind,
        panelItemKind,
        layerVisibilityKind,
        noteEditorLayerKind,
        trackRemoteControlsKind,
        markerKind,
        cueMarkerKind,
        clipLaneKind));

    /**
     * Every kind, in a fixed order.
     */
    public List<NotifyEvent> getAll() {
        // Returns the same read-only list on each call. It holds 21 of the 31 kinds. Range, fade,
        // note_event, detail_note, note_edit, timeline_event, range_event, arranger_event,
        // pitch_bend and grid are left out and can be reached only through their getters.
        return all;
    }

    /**
     * Each getter below returns its field, the same instance on every call.
     */
    public DocumentSelectionKind getClipKind() {
        return clipKind;
    }

    public DocumentSelectionKind getDetailClipKind() {
        return detailClipKind;
    }

    public DocumentSelectionKind getSlotKind() {
        return slotKind;
    }

    public DocumentSelectionKind getSceneKind() {
        return sceneKind;
    }

    public DocumentSelectionKind getSlotAndSceneKind() {
        return slotAndSceneKind;
    }

    public DocumentSelectionKind getRangeKind() {
        return rangeKind;
    }

    public DocumentSelectionKind getFadeKind() {
        return fadeKind;
    }

    public DocumentSelectionKind getGainKind() {
        return gainKind;
    }

    public DocumentSelectionKind getNoteEventKind() {
        return noteEventKind;
    }

    public DocumentSelectionKind getDetailNoteKind() {
        return detailNoteKind;
    }

    public DocumentSelectionKind getNoteEditKind() {
        return noteEditKind;
    }

    public DocumentSelectionKind getNoteModeKind() {
        return noteModeKind;
    }

    /**
     * The one kind with no features that also sits in getAll's middle, between note_mode and
     * arranger_loop_region.
     */
    public DocumentSelectionKind getModeBKind() {
        return modeBKind;
    }

    public DocumentSelectionKind getTimelineEventKind() {
        return timelineEventKind;
    }

    public DocumentSelectionKind getRangeEventKind() {
        return rangeEventKind;
    }

    public DocumentSelectionKind getArrangerEventKind() {
        return arrangerEventKind;
    }

    public DocumentSelectionKind getArrangerLoopRegionKind() {
        return arrangerLoopRegionKind;
    }

    public DocumentSelectionKind getArrangerClipLoopRegionKind() {
        return arrangerClipLoopRegionKind;
    }

    public DocumentSelectionKind getPitchBendKind() {
        return pitchBendKind;
    }

    public DocumentSelectionKind getTempoKind() {
        return tempoKind;
    }

    public DocumentSelectionKind getTimeSignatureKind() {
        return timeSignatureKind;
    }

    public DocumentSelectionKind getTrackNoteTimeKind() {
        return trackNoteTimeKind;
    }

    public DocumentSelectionKind getPolyphonicClipNoteTimeKind() {
        return polyphonicClipNoteTimeKind;
    }

    public DocumentSelectionKind getGridKind() {
        return gridKind;
    }

    public DocumentSelectionKind getPanelItemKind() {
        return panelItemKind;
    }

    public DocumentSelectionKind getLayerVisibilityKind() {
        return layerVisibilityKind;
    }

    public DocumentSelectionKind getNoteEditorLayerKind() {
        return noteEditorLayerKind;
    }

    public DocumentSelectionKind getTrackRemoteControlsKind() {
        return trackRemoteControlsKind;
    }

    public DocumentSelectionKind getMarkerKind() {
        return markerKind;
    }

    public DocumentSelectionKind getCueMarkerKind() {
        return cueMarkerKind;
    }

    /**
     * Clip lane is last both in field order and in the getAll list.
     */
    public DocumentSelectionKind getClipLaneKind() {
        return clipLaneKind;
    }
}
