package unnamed;

import com.drarovan.flt.widget.core.timeline.interaction.TimelineEditModel;
import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Resource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The editor a selection's drags edit clips in time through: a move, a start or an end edit of the
 * clips or notes (or the selection's items, for the time editor) is begun, updated with the time the drag
 * has covered, then finished as one undo step of the project, or cancelled, which sets each clip
 * back to its start and length at the edit's begin and leaves no undo step. A start edit keeps the
 * clips' ends, an end edit their starts; no clip gets shorter than the shortest length a clip may
 * have. It is also the model and the fade editor of a timeline's fade drags: a fade's preview opens
 * the undo step, its set closes it, a cancel drops it.
 */
public class ClipTimeEditor implements EventSelection.Editor, EventSelection.TimeEditor, FadeEditor, TimelineEditModel {
    private final Project2 project;
    private final Selection selection;
    /** The clips of the edit under way with their start and length at its begin. */
    private final Map<LengthedClip, double[]> edited = new LinkedHashMap<>();
    private AbstractAction step;
    private boolean moveStart;
    private boolean moveEnd;
    /** Whether the edit under way is a stretch: a note clip's length set then scales its notes with it. */
    private boolean stretch;
    private double delta;

    public ClipTimeEditor(final Project2 project, final Selection selection) {
        this.project = project;
        this.selection = selection;
    }

    private void begin(final List events, final String label, final boolean start, final boolean end) {
        cancel();
        moveStart = start;
        moveEnd = end;
        stretch = false;
        delta = 0.0;
        step = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };
        step.begin(project, label);
        for (final Object event : events) {
            add(event);
        }
    }

    private void add(final Object event) {
        if ((event instanceof Clip3 || event instanceof TimedEvent) && event instanceof LengthedClip && !edited.containsKey(event)) {
            final LengthedClip clip = (LengthedClip) event;
            edited.put(clip, new double[] {clip.getStart(), clip.getLength()});
        }
    }

    /** Sets each clip of the edit to its span at the begin changed by the time given. */
    private void update(final double time) {
        delta = time;
        for (final Map.Entry<LengthedClip, double[]> entry : edited.entrySet()) {
            apply(entry.getKey(), entry.getValue(), time);
        }
    }

    private void apply(final LengthedClip clip, final double[] span, final double time) {
        final double end = span[0] + span[1];
        double start = span[0];
        if (moveStart) {
            start = Math.max(0.0, Math.min(span[0] + time, moveEnd ? Double.MAX_VALUE : end - MathUtil.MIN_DURATION));
        }
        final double length = moveEnd && !moveStart ? Math.max(MathUtil.MIN_DURATION, span[1] + time)
            : moveEnd ? span[1] : end - start;
        clip.setStart(start);
        setLength(clip, length);
    }

    /** Sets the length of a clip, or the duration of an event (a note); in a stretch a note clip's notes scale with it. */
    private void setLength(final LengthedClip clip, final double length) {
        if (stretch && clip instanceof NoteClip2) {
            ((NoteClip2) clip).applyScaling(0.0, clip.getDuration(), length, new ProjectContext(project));
        }
        if (clip instanceof Clip3) {
            ((Clip3) clip).setLength(length);
        } else {
            clip.setDuration(length);
        }
    }

    private void finish() {
        edited.clear();
        if (step != null && step.isOpen()) {
            step.commit();
        }
        step = null;
    }

    /** Sets the clips back, drops what the open step recorded and closes it: a cancelled edit leaves no undo step. */
    private void restore() {
        update(0.0);
        final UndoHistory history = UndoHistory.historyOf((com.drarovan.ramona.core.HierarchyNode) project);
        if (step != null && step.isOpen() && history != null) {
            history.restoreEntries(new ObjectSnapshot[0]);
        }
        finish();
    }

    @Override
    public void beginStartEdit(final List events, final TimelineEvent referenceEvent) {
        begin(events, "Change Clip Start", true, false);
    }

    @Override
    public void updateStart(final double contentTime) {
        update(contentTime);
    }

    @Override
    public void finishStartEdit() {
        finish();
    }

    @Override
    public void cancelStartEdit() {
        restore();
    }

    @Override
    public void beginEndEdit(final List events, final TimelineEvent referenceEvent, final boolean makeLooped) {
        begin(events, "Change Clip End", false, true);
    }

    @Override
    public void updateEnd(final double contentTime) {
        update(contentTime);
    }

    @Override
    public void finishEndEdit() {
        finish();
    }

    @Override
    public void cancelEndEdit() {
        restore();
    }

    @Override
    public void beginEdit(final List events) {
        begin(events, "Move Clips", true, true);
    }

    @Override
    public void updateEdit(final double contentTime) {
        update(contentTime);
    }

    @Override
    public void endEdit() {
        finish();
    }

    @Override
    public void cancelEdit() {
        restore();
    }

    /** Cancels the edit under way, if one is. */
    @Override
    public void cancel() {
        if (step != null) {
            restore();
        }
    }

    @Override
    public void addResource(final Res resource) {
        add(resource);
        if (edited.containsKey(resource)) {
            apply((LengthedClip) resource, edited.get(resource), delta);
        }
    }

    @Override
    public void removeResource(final Res resource) {
        final double[] span = edited.remove(resource);
        if (span != null) {
            apply((LengthedClip) resource, span, 0.0);
        }
    }

    /** The resource joins the edit under way and takes its change. */
    @Override
    public void applyValue(final Resource resource, final List entries) {
        if (resource instanceof Res) {
            addResource((Res) resource);
        }
    }

    /** The resource leaves the edit under way with its span at the begin. */
    @Override
    public void resetValue(final Resource resource, final List entries) {
        if (resource instanceof Res) {
            removeResource((Res) resource);
        }
    }

    /** Moves the selection's clips by the time, as the edit under way; one is begun if none is. */
    @Override
    public void previewMove(final double timeDelta) {
        if (step == null) {
            beginEdit(new ArrayList(selection.getItemsProperty().getValue()));
        }
        updateEdit(timeDelta);
    }

    @Override
    public void commitMove(final double timeDelta) {
        previewMove(timeDelta);
        endEdit();
    }

    /**
     * Stretches the selection's clips by the factor around the earliest start (around the latest
     * end where the anchor is relative to the end), and moves them by the offset, as the edit under
     * way; one is begun if none is. A note clip's notes are scaled by the factor with it.
     */
    @Override
    public void previewStretch(final double scaleFactor, final double offset, final StretchAnchorMode2 anchorMode) {
        if (step == null) {
            begin(new ArrayList(selection.getItemsProperty().getValue()), "Stretch Clips", true, true);
            stretch = true;
        }
        final boolean fromEnd = anchorMode == StretchAnchorMode2.RELATIVE_TO_END;
        double anchor = fromEnd ? -Double.MAX_VALUE : Double.MAX_VALUE;
        for (final double[] span : edited.values()) {
            anchor = fromEnd ? Math.max(anchor, span[0] + span[1]) : Math.min(anchor, span[0]);
        }
        for (final Map.Entry<LengthedClip, double[]> entry : edited.entrySet()) {
            final double[] span = entry.getValue();
            entry.getKey().setStart(Math.max(0.0, anchor + (span[0] - anchor) * scaleFactor + offset));
            setLength(entry.getKey(), Math.max(MathUtil.MIN_DURATION, span[1] * scaleFactor));
        }
    }

    @Override
    public void commitStretch(final double scaleFactor, final double offset, final StretchAnchorMode2 anchorMode) {
        previewStretch(scaleFactor, offset, anchorMode);
        finish();
    }

    // The timeline's edit model and fade editor.

    /** The editor of a drag over the clips: this one. */
    @Override
    @SuppressWarnings("unchecked")
    public <E> E createEditor() {
        return (E) this;
    }

    /** Opens an edit of the clips, one undo step until it is finished, unless one is open. */
    @Override
    public void beginEdit() {
        open("Edit Clips");
    }

    private void open(final String label) {
        if (step == null) {
            begin(List.of(), label, false, false);
        }
    }

    /** What a fade edit changes: the clip a reference points at, or the event itself. */
    private static Object fadeTarget(final Object event) {
        return event instanceof ClipRef ? ((ClipRef) event).getClip() : event;
    }

    /**
     * Sets a fade in the edit under way, one being opened if none is: an audio clip's fade-in reaches
     * to the time (from the clip's start), its fade-out begins there; a fading event takes the time
     * as its fade's length. With commit, the edit ends as one undo step.
     */
    private void fadeTime(final Object event, final double time, final boolean in, final boolean commit) {
        open(in ? "Change Fade In" : "Change Fade Out");
        final Object target = fadeTarget(event);
        if (target instanceof ClipMarker && in) {
            ((ClipMarker) target).setFadeInTime(time);
        } else if (target instanceof ClipMarker) {
            ((ClipMarker) target).setFadeOutTime(((ClipMarker) target).getLength() - time);
        } else if (target instanceof StretchableEvent && in) {
            ((StretchableEvent) target).setFadeIn(time);
        } else if (target instanceof StretchableEvent) {
            ((StretchableEvent) target).setFadeOut(time);
        }
        if (commit) {
            finish();
        }
    }

    /** Sets the bend of a fading event's fade-in or fade-out, as fadeTime sets its time. */
    private void fadeCurve(final Object event, final double curve, final boolean in, final boolean commit) {
        open(in ? "Change Fade In Curve" : "Change Fade Out Curve");
        final Object target = fadeTarget(event);
        if (target instanceof StretchableEvent && in) {
            ((StretchableEvent) target).setFadeInBend(curve);
        } else if (target instanceof StretchableEvent) {
            ((StretchableEvent) target).setFadeOutBend(curve);
        }
        if (commit) {
            finish();
        }
    }

    @Override
    public void previewFadeIn(final ClipMarker clip, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(clip, time, true, false);
    }

    @Override
    public void setFadeIn(final ClipMarker clip, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(clip, time, true, true);
    }

    @Override
    public void previewFadeOut(final ClipMarker clip, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(clip, time, false, false);
    }

    @Override
    public void setFadeOut(final ClipMarker clip, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(clip, time, false, true);
    }

    @Override
    public void previewFadeIn(final ClipRef event, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(event, time, true, false);
    }

    @Override
    public void setFadeIn(final ClipRef event, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(event, time, true, true);
    }

    @Override
    public void previewFadeOut(final ClipRef event, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(event, time, false, false);
    }

    @Override
    public void setFadeOut(final ClipRef event, final double time, final boolean adjustAdjacentCrossfade) {
        fadeTime(event, time, false, true);
    }

    /** A crossfade is the fade-in of the event reaching to the time. */
    @Override
    public void previewCrossfade(final ClipRef event, final double time) {
        fadeTime(event, time, true, false);
    }

    @Override
    public void setCrossfade(final ClipRef event, final double time) {
        fadeTime(event, time, true, true);
    }

    @Override
    public void previewCrossfade(final ClipItem clip, final double time) {
        fadeTime(clip, time, true, false);
    }

    @Override
    public void setCrossfade(final ClipItem clip, final double time) {
        fadeTime(clip, time, true, true);
    }

    @Override
    public void previewFadeInCurve(final ClipRef event, final double curve) {
        fadeCurve(event, curve, true, false);
    }

    @Override
    public void setFadeInCurve(final ClipRef event, final double curve) {
        fadeCurve(event, curve, true, true);
    }

    @Override
    public void previewFadeOutCurve(final ClipRef event, final double curve, final boolean adjustCrossfadeIn) {
        fadeCurve(event, curve, false, false);
    }

    @Override
    public void setFadeOutCurve(final ClipRef event, final double curve, final boolean adjustCrossfadeIn) {
        fadeCurve(event, curve, false, true);
    }

    @Override
    public void previewFadeInCurve(final ClipItem clip, final double curve) {
        fadeCurve(clip, curve, true, false);
    }

    @Override
    public void setFadeInCurve(final ClipItem clip, final double curve) {
        fadeCurve(clip, curve, true, true);
    }

    @Override
    public void previewFadeOutCurve(final ClipItem clip, final double curve, final boolean adjustCrossfadeIn) {
        fadeCurve(clip, curve, false, false);
    }

    @Override
    public void setFadeOutCurve(final ClipItem clip, final double curve, final boolean adjustCrossfadeIn) {
        fadeCurve(clip, curve, false, true);
    }
}
