/*
 * Holds a track's clips in a list and keeps each clip's BeatMarker registered as a marker for as
 * long as at least one clip uses it. Length and start edits become shifts on the document: while
 * editing they are previewed, and otherwise they are applied and committed; finishEditing turns
 * the pending length into a single applied shift. A ClipTempoControl built over the clip list is
 * bracketed around edits and can be set to the transport tempo inside a transaction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractClipTrack extends TrackBase implements ClipTrack
{
    /**
     * The clip list must exist before the tempo control, since it is passed to the tempo control's
     * constructor.
     */
    protected AbstractClipTrack() {
        this.clips = new ArrayList<>();
        this.tempoControl = new ClipTempoControl(this.clips);
    }

    /**
     * Runs the inherited setup first, so that refreshState works on a track that is already set
     * up.
     */
    protected final void restoreState(final SelectionTarget selectionTarget, final Project2 project) {
        super.setup(selectionTarget, project);
        this.refreshState();
    }

    @Override
    protected DoubleParameter createParameter() {
        return (DoubleParameter) SpectrumTrackAnalyzer.create((ClipTemplate) (Object) this);
    }

    /**
     * The displayed length is re-read only when no edit is in progress, so an edit's previewed
     * length is not overwritten.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        this.sequencer = new PointList(this.getItems());
        if (!this.editing) {
            this.refreshLength();
        }
        this.getTempoControl().update();
    }

    public abstract ClipTrackSource getClipSource();

    protected boolean hasClipContent() {
        return this.getClipSource().hasContent();
    }

    /**
     * Asserts a non-null clip that is not already present and whose hasContent matches the track.
     * A marker is added only if it is not yet a child: two clips sharing marker M add M once.
     */
    public void addClip(final Clip3 e) {
        if (!AbstractClipTrack.assertionsDisabled && !AssertUtil.verify(e != null)) {
            throw new AssertionError();
        }
        if (!AbstractClipTrack.assertionsDisabled && !AssertUtil.verify(!this.clips.contains(e))) {
            throw new AssertionError();
        }
        if (!AbstractClipTrack.assertionsDisabled && !AssertUtil.verify(e.hasContent() == this.hasClipContent())) {
            throw new AssertionError();
        }
        final BeatMarker beatMarker = e.getMarker();
        if (!this.containsMarker(beatMarker)) {
            this.addMarker(beatMarker);
        }
        this.clips.add(e);
    }

    /**
     * The marker is removed only after the last clip using it is gone: with clips A and B on M,
     * removing A keeps M, and removing B then removes it.
     */
    public void removeClip(final Clip3 e) {
        if (!AbstractClipTrack.assertionsDisabled && !AssertUtil.verify(e != null)) {
            throw new AssertionError();
        }
        if (!AbstractClipTrack.assertionsDisabled && !AssertUtil.verify(this.clips.contains(e))) {
            throw new AssertionError();
        }
        this.clips.remove(e);
        final BeatMarker beatMarker = e.getMarker();
        final Iterator<Clip3> iterator = this.clips.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getMarker() == beatMarker) {
                return;
            }
        }
        this.removeMarker(beatMarker);
    }

    /**
     * When a marker child is removed, every clip that uses it is dropped first, so no clip is left
     * pointing at a removed marker.
     */
    @Override
    protected void removeChild(final com.drarovan.ramona.core.ModelObject child, final int n) {
        final HashSet<Clip3> set = new HashSet<Clip3>();
        for (final Clip3 e : this.clips) {
            if (e.getMarker() == child) {
                set.add(e);
            }
        }
        this.clips.removeAll(set);
        super.removeChild(child, n);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.clips.clear();
    }

    @Override
    protected void onRestore() {
        super.onRestore();
        this.refreshLength();
    }

    /**
     * Ends the preview and then applies the whole difference at once: with a current length of 4
     * and a pending length of 6, the end is shifted by 2 and the start by 0, then committed.
     */
    @Override
    protected void finishEditing() {
        if (this.editing) {
            this.editing = false;
            this.getDocument().endPreview();
            final BeatMarker beatMarker = (BeatMarker) this.getTarget();
            final double length = beatMarker.getLength();
            this.applyChange(beatMarker, 0.0, this.pendingLength - length);
            this.commit();
            this.refreshLength();
        }
    }

    /**
     * The shift uses the length clamped at zero: with a length of 4, n = -1 gives a delta of -4.
     * While editing, only a preview is made; otherwise the change is applied and committed.
     */
    @Override
    protected void changeLength(final double n) {
        final double max = Math.max(n, 0.0);
        final BeatMarker beatMarker = (BeatMarker) this.getTarget();
        final double length = beatMarker.getLength();
        if (this.editing) {
            this.previewChange(beatMarker, 0.0, max - length);
            this.setDisplayedLength(n);
        }
        else {
            this.applyChange(beatMarker, 0.0, max - length);
            this.commit();
        }
    }

    protected void refreshLength() {
        this.setDisplayedLength(((BeatMarker) this.getTarget()).getLength());
    }

    /** Recomputes what the track derives from its state, then re-reads its length. */
    private void refreshState() {
        this.updateState();
        this.refreshLength();
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    /**
     * Moves only the start; the length delta passed is 0.
     */
    @Override
    public void previewStart(final double n) {
        this.previewChange((BeatMarker)this.getTarget(), n, 0.0);
    }

    @Override
    protected void applyStart(final double n) {
        this.applyChange((BeatMarker)this.getTarget(), n, 0.0);
    }

    /**
     * Every edit is bracketed by beginChange and endChange on the tempo control.
     */
    @Override
    protected void onEditStart() {
        this.getTempoControl().beginChange(true);
    }

    @Override
    protected void onEditEnd() {
        this.getTempoControl().endChange(true);
    }

    /**
     * The tempo changes only when the transaction begins; otherwise nothing is set or committed.
     */
    @Override
    protected void applyProjectTempo() {
        final ClipTrackTransaction wlm = new ClipTrackTransaction(this);
        if (wlm.begin(this.getDocument(), "Apply Project Tempo")) {
            this.getTempoControl().setTempo(this.getDocument().getTransport().getTempo().getValue());
            wlm.commit();
        }
    }

    /**
     * Both this and previewChange shift all of the track's clips relative to the marker, passing
     * false as the final flag.
     */
    @Override
    protected void applyChange(final BeatMarker beatMarker, final double n, final double n2) {
        this.getDocument().applyShift(this.getItems(), beatMarker, n, n2, false);
    }

    @Override
    protected void previewChange(final BeatMarker beatMarker, final double n, final double n2) {
        this.getDocument().previewShift(this.getItems(), beatMarker, n, n2, false);
    }

    @Override
    public AbstractClipAction getClipAction() {
        return this.getClipSource();
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior() {
        return this.getClipSource();
    }

    /**
     * Package-private; created in onCreate over the clip list.
     */
    PointList sequencer;
    private List<Clip3> clips;
    private final ClipTempoControl tempoControl;

    /** The tempo the track's clips share. */
    protected ClipTempoControl getTempoControl() {
        return this.tempoControl;
    }

    /** The track's clips, in the order they were added. */
    public List<? extends Clip3> getItems() {
        return this.clips;
    }

    /** The number of the track's clips. */
    public int size() {
        return this.clips.size();
    }
    /**
     * When this is true, the AssertUtil.verify checks in addClip and removeClip are skipped
     * entirely.
     */
    static final boolean assertionsDisabled = !AbstractClipTrack.class.desiredAssertionStatus();
}
