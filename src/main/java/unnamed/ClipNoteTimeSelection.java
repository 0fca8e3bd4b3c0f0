/*
 * Handles time-range selections over note holders as one shared instance. It decides what may be
 * selected, maps a holder to its clip, track and project, and applies copy, range, stretch and
 * clipboard operations. Most operations first use collectClips to gather copies of each selected
 * holder's clips inside the range. They then hand that list to NoteOperations or
 * ArrangerNoteClipboard, and do nothing when no clip falls in range. The ModelObject overrides
 * near the end cast their argument and forward to the typed helpers, so callers must pass
 * AbstractNoteHolder, or PointBuffer for resolveTarget.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteClipboard;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.ramona.core.BindingRegistry;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class ClipNoteTimeSelection extends AbstractClipEditAction implements ClipNoteEditHandler {

    /**
     * Created eagerly when the class loads; getInstance returns this same object on every call.
     */
    private static final ClipNoteTimeSelection INSTANCE = new ClipNoteTimeSelection();

    public static ClipNoteTimeSelection getInstance() {
        return INSTANCE;
    }

    public Project2 projectOf(final AbstractNoteHolder noteHolder) {
        return noteHolder.getProject();
    }

    public InsertionPoint2 createInsertionPoint(final AbstractNoteHolder noteHolder, final double time, final double position,
                                               final boolean suppress, final ActionContext context) {
        // A suppressed request returns null before the holder or the context is read.
        if (suppress) {
            return null;
        }
        final int trackIndex = -1;
        final int slotIndex = -1;
        // getClipOf ignores the focus and returns the holder's own clip.
        final NoteClip2 targetClip = this.getClipOf(noteHolder, context.getFocus());
        // The context itself must be an AbstractClipSelectionEditor; any other type throws
        // ClassCastException on this cast.
        final AbstractClipSelectionEditor selectionEditor = (AbstractClipSelectionEditor) context;
        final TimeGrid grid = selectionEditor != null ? context.getTimeGrid() : null;
        return new ClipContentsNoteInsertionPoint(targetClip, time, -1.0, -1, grid, selectionEditor, null);
    }

    @Override
    public boolean acceptsItem(final ModelObject t) {
        return t instanceof AbstractNoteHolder;
    }

    /**
     * Starts from the superclass answer and can only narrow it, never widen it. The note stays
     * selectable only if its clip has a handle in the editor and that handle is not hidden. This
     * check applies only when the target adapts to an editor that has a selection. With no editor,
     * or an editor with no selection, the superclass result stands.
     */
    public boolean canSelectNote(final SelectionTarget selectionTarget, final AbstractNoteHolder noteHolder) {
        boolean canSelect = super.canSelect(selectionTarget, noteHolder);
        if (canSelect) {
            final AbstractClipSelectionEditor selectionEditor = selectionTarget
                    .getAdapter(AbstractClipSelectionEditor.class);
            if (selectionEditor != null && selectionEditor.hasSelection()) {
                final ClipHandle clipHandle = selectionEditor.findHandle((Object) noteHolder.getClip());
                if (clipHandle == null || selectionEditor.isHidden((Res) clipHandle)) {
                    canSelect = false;
                }
            }
        }
        return canSelect;
    }

    @Override
    public boolean canSelect(final SelectionTarget selectionTarget) {
        return true;
    }

    public NoteClip2 getClipOf(final AbstractNoteHolder noteHolder, final SelectionTarget selectionTarget) {
        return noteHolder.getClip();
    }

    @Override
    public boolean isTimeSelection() {
        return true;
    }

    public ChannelTrack getTrackOf(final AbstractNoteHolder noteHolder, final SelectionTarget selectionTarget) {
        return noteHolder.getEditor();
    }

    @Override
    public SelectionState getSelectionState(final Collection selected, final ModelObject t) {
        if (t instanceof AbstractNoteHolder) {
            final Project2 project = t.findAncestor(Project2.class);
            if (project != null) {
                AbstractClipSelectionEditor editor;
                if (t.hasAncestor(DeviceSlot2.class)) {
                    editor = project.getPerspective().getDeviceClipEditor();
                } else {
                    editor = project.getPerspective().getClipEditor();
                }
                if (editor.hasSelection()
                        && editor.findHandle((Object) ((AbstractNoteHolder) t).getClip()) != null) {
                    return SelectionState.SELECTED;
                }
            }
        }
        return super.getSelectionState(selected, t);
    }

    @Override
    public void applyCore(final List selected, final double startTime, final double endTime) {
        // 100 is only the initial capacity; collectClips may add any number of clips.
        final List<ClipRef> clips = new ArrayList<ClipRef>(100);
        this.collectClips(selected, startTime, endTime, clips);
        // When no selected holder has a clip inside the range, nothing is copied.
        if (!clips.isEmpty()) {
            NoteOperations.copyNotesRelative(clips, startTime, endTime, true, true);
        }
    }

    /**
     * The project the selected items belong to, as {@link #findProject(Object)} finds it; null when
     * they belong to none.
     */
    protected Project2 findSelectionOwner(final List selected) {
        return this.findProject(selected);
    }

    @Override
    public void applyWithState(final List selected, final double startTime, final double endTime,
                               final TimeSelectionModel timeSelectionModel) {
        // Does nothing at all unless findProject finds a project for the selection.
        if (findSelectionOwner(selected) != null) {
            final List<ClipRef> noteClips = new ArrayList<ClipRef>(100);
            this.collectClips(selected, startTime, endTime, noteClips);
            if (!noteClips.isEmpty()) {
                // When a model is given, its owner must be a NoteEditorView or the cast throws.
                // When there is no model, null is passed as the view.
                NoteOperations.applyNoteRange(noteClips, startTime, endTime,
                        (timeSelectionModel != null) ? ((NoteEditorView) timeSelectionModel
                                .getOwner()) : null,
                        true);
            }
        }
    }

    @Override
    public boolean canApplyToCollection(final Collection items, final double startTime, final double endTime,
                                        final ActionContext context) {
        // Only checks that the collection is not empty; the range and the context are not used.
        return !items.isEmpty();
    }

    @Override
    protected AbstractItemProcessor createStretchHandler(final Collection collection,
                                                        final double sourceStart, final double sourceEnd, final double targetStart, final double targetEnd,
                                                        final StretchAnchorMode2 mode, final ActionContext context) {
        return new CurveClipper(collection, sourceStart, sourceEnd, targetStart, targetEnd, mode,
                context, this);
    }

    public void stretchNote(final AbstractNoteHolder noteHolder, final double sourceStart,
                            final double sourceEnd, final double targetStart, final double targetEnd, final StretchAnchorMode2 mode,
                            final ActionContext actionContext,
                            final AbstractItemProcessor termPair) {
        // Without a processor, the holder is split at both range edges before its events are read.
        // The range lookup below therefore sees the holder already split at sourceStart and
        // sourceEnd.
        if (termPair == null) {
            noteHolder.splitAt(sourceStart, sourceStart, null, null, null);
            noteHolder.splitAt(sourceEnd, sourceEnd, null, null, null);
        }
        List events2;
        // A processor supplies its own event list for the holder. Otherwise the events between
        // sourceStart and sourceEnd are gathered, and the flag is set only for holders that are
        // not instruments.
        if (termPair != null) {
            events2 = termPair.eventsFor(noteHolder);
        } else {
            final boolean excludeFrom = !noteHolder.isInstrument();
            events2 = EventListUtils.eventsInRangeWithFlag(noteHolder.getEvents(), sourceStart,
                    sourceEnd, excludeFrom);
        }
        // With no events there is nothing to move, although any splits made above stay in place.
        if (events2.isEmpty()) {
            return;
        }
        // On its own path the events are taken out first. The target area is then cleared by
        // clamping each source edge into the target range. For example, source 2..6 with target
        // 4..10 clears 4..6, and source 0..12 with the same target clears all of 4..10.
        if (termPair == null) {
            for (final Breakpoint3 element : (List<Breakpoint3>) events2) {
                noteHolder.removeEvent(element, false);
            }
            noteHolder.clearRange(
                    MathUtil.clamp(
                            sourceStart, targetStart, targetEnd),
                    MathUtil.clamp(
                            sourceEnd, targetStart, targetEnd));
        }
        // the requested anchor mode is not used; events are always stretched absolutely
        noteHolder.stretchEvents(events2, targetStart, targetEnd,
                StretchAnchorMode2.ABSOLUTE, false);
        // The stretched events are added back only on the path that removed them; events supplied
        // by a processor are stretched in place.
        if (termPair == null) {
            for (final Breakpoint3 element : (List<Breakpoint3>) events2) {
                noteHolder.addEvent(element);
            }
        }
    }

    @Override
    public PluginSlot createInsertion(final List items, final double start, final double end,
                                    final ModelObject insertionPoint, final double position) {
        final List<ClipRef> clips = new ArrayList<ClipRef>(100);
        this.collectClips(items, start, end, clips);
        // The first collected clip is passed on again on its own, next to the full list. When no
        // clip lies in range, the result is null.
        if (!clips.isEmpty()) {
            return new ArrangerNoteClipboard(clips, clips.get(0), position, start, end, true);
        }
        return null;
    }

    @Override
    public void collectClips(final Collection collection, final double start, final double end,
                             final Collection clips) {
        // Every element of the collection must be an AbstractNoteHolder, or the loop throws
        // ClassCastException. Clips are added holder by holder, in the order each holder lists
        // them for the range, as the result of copy(0, false).
        for (final AbstractNoteHolder noteHolder : (Collection<AbstractNoteHolder>) collection) {
            final List noteClips = noteHolder.clipsInRange(start, end);
            for (final AbstractPlayableClip clip : (List<AbstractPlayableClip>) noteClips) {
                clips.add(clip.copy(0, false));
            }
        }
    }

    @Override
    public void collectTargets(final Collection items, final Set targets,
                                         final Filter filter) {
        for (final AbstractNoteHolder noteHolder : (Collection<AbstractNoteHolder>) items) {
            // Only holders the filter accepts are added. Because targets is a Set, a holder that
            // appears twice is kept once.
            if (filter.accepts(noteHolder)) {
                targets.add(noteHolder);
            }
        }
    }

    public AbstractNoteHolder noteClipOf(final PointBuffer panel) {
        // Follows the buffer's note to the holder that owns it.
        return panel.getNote().getNoteHolder();
    }

    @Override
    public String getId() {
        return "clip_note_time_selection";
    }

    @Override
    protected void registerBindings(final BindingRegistry rp, final LayerEvents layerEvents) {
        // The superclass bindings are registered first, then the selection and edit bindings, and
        // last two direct bindings given as fixed numeric ids.
        super.registerBindings(rp, layerEvents);
        this.registerSelectionBindings(rp, layerEvents);
        this.registerEditBindings(rp, layerEvents);
        rp.bind(layerEvents, 894, 4380);
        rp.bind(layerEvents, 895, 5505);
    }

    @Override
    public boolean isNoteSelection() {
        return true;
    }

    @Override
    public ModelObject resolveTarget(final ModelObject modelObject) {
        // The object must be a PointBuffer; it resolves to its note's holder, not to the buffer
        // itself.
        return this.noteClipOf((PointBuffer) modelObject);
    }

    @Override
    public void stretchClip(final AbstractEventLane clip, final double sourceStart,
                            final double sourceEnd, final double targetStart, final double targetEnd,
                            final StretchAnchorMode2 mode, final ActionContext actionContext,
                            final AbstractItemProcessor termPair) {
        // The lane must be an AbstractNoteHolder. The mode is passed on, but stretchNote always
        // stretches absolutely.
        this.stretchNote((AbstractNoteHolder) clip, sourceStart, sourceEnd, targetStart,
                targetEnd, mode, actionContext, termPair);
    }

    @Override
    public InsertionPoint2 getDescriptionFor(final ModelObject noteHolder, final double time,
                                                      final double position, final boolean suppress, final ActionContext context) {
        return this.createInsertionPoint((AbstractNoteHolder) noteHolder, time, position,
                suppress, context);
    }

    @Override
    public boolean canSelect(final SelectionTarget selectionTarget, final ModelObject noteHolder) {
        return this.canSelectNote(selectionTarget, (AbstractNoteHolder) noteHolder);
    }

    @Override
    public NoteClip2 clipFor(final ModelObject returns, final SelectionTarget selectionTarget) {
        return this.getClipOf((AbstractNoteHolder) returns, selectionTarget);
    }

    @Override
    public ChannelTrack getTrack(final ModelObject noteHolder, final SelectionTarget selectionTarget) {
        return this.getTrackOf((AbstractNoteHolder) noteHolder, selectionTarget);
    }

    @Override
    public Project2 getProject(final ModelObject noteHolder) {
        return this.projectOf((AbstractNoteHolder) noteHolder);
    }
}
