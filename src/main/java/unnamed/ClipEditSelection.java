package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The selection of a clip's editor, the model of the element its clip is edited in (ClipEditWidget):
 * the time range selected, the events of the clip selected with the one current, and the clip content
 * and offsets a region drag takes and moves. As a value block it offers the edits of the selection on
 * those events, each one undo step of the clip's project.
 */
public abstract class ClipEditSelection implements Triggerable {
    /** The document the clip is edited in. */
    protected final TimelineEditor document;
    /** The clip whose events are selected. */
    protected final NoteClip2 clip;
    /** The events selected, in the order they were selected. */
    protected final List<Res> items = new ArrayList<>();
    /** The event selected last; null while none is. */
    protected Res current;
    protected double start;
    protected double end;
    protected double startOffset;
    protected double endOffset;
    /** The clip content the regions a drag adds come from. */
    protected ClipContent source;
    /** Whether the selection is the active one of its editor (a range was set and not cleared). */
    protected boolean active;

    public ClipEditSelection(final TimelineEditor document, final NoteClip2 clip) {
        this.document = document;
        this.clip = clip;
    }

    @Override
    public boolean isActive() {
        return active;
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
    public void setRange(final double min, final double max) {
        start = min;
        end = max;
        active = true;
    }

    @Override
    public void setItems(final Collection items) {
        this.items.clear();
        for (final Object item : items) {
            this.items.add((Res) item);
        }
        current = this.items.isEmpty() ? null : this.items.get(this.items.size() - 1);
    }

    @Override
    public Res getCurrent() {
        return current;
    }

    @Override
    public void select(final Res item) {
        if (!items.contains(item)) {
            items.add(item);
        }
        current = item;
    }

    @Override
    public void add(final Res region) {
        select(region);
    }

    @Override
    public void clearSelection() {
        items.clear();
        current = null;
        start = 0.0;
        end = 0.0;
        active = false;
    }

    @Override
    public void setOffsets(final double startOffset, final double endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void setSource(final ClipContent source) {
        this.source = source;
    }

    // ----- the selection, its resources and life cycle (group 1)

    // ----- group 1 end

    // ----- the edits of the selection's events and their tests (group 2)

    // ----- group 2 end

    // ----- the clip and track edits of the selection and their tests (group 3)

    // ----- group 3 end

    // ----- what the selection supports, its handles, zoom, push and firing (group 4)

    // The values that tell whether each menu action of the selection is available, made once so
    // that the listeners of a menu item stay on one object; each is read anew when asked.
    private final KeyHandle displayHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.active || !selection.items.isEmpty());
    private final KeyHandle splitHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canSplit);
    private final KeyHandle fitViewHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canFitView);
    private final KeyHandle clipMenuHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::hasContent);
    private final KeyHandle reverseHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canReverseSelection);
    private final KeyHandle reversePatternHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::supportsReversePattern);
    private final KeyHandle scaleHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canStretch);
    /** Quantize and duplicate: both ask canEditSelection before they run. */
    private final KeyHandle quantizeHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.canQuantize() && selection.canEditSelection());
    private final KeyHandle stretchHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canStretchSelection);
    /** Reverse selection and trim end: each asks its own test before it runs. */
    private final KeyHandle editSelectionHandle = new BoolProperty<ClipEditSelection>(this,
        selection -> selection.canEditSelection() && selection.canReverseSelection() && selection.canTrimEnd());
    private final KeyHandle trimStartHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canTrimStart);
    private final KeyHandle muteHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canMute);
    private final KeyHandle lockHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canLockOrUnmute);
    private final KeyHandle transposeHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canTranspose);
    private final KeyHandle slipHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canSlipContent);
    private final KeyHandle fadeSelectionHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canFadeSelection);
    private final KeyHandle clipActionHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.canConsolidate() || selection.canFreeze());
    private final KeyHandle groupHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.items.size() > 1);
    private final KeyHandle ungroupHandle = new BoolProperty<ClipEditSelection>(this, selection -> !selection.items.isEmpty());
    private final KeyHandle renameHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.clip.isEditable());
    private final KeyHandle releaseHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canConsolidate);
    private final KeyHandle createViewHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canFitView);
    private final KeyHandle pushHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::hasPushRange);
    private final KeyHandle partialPushHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.hasPushRange() && !selection.items.isEmpty());
    /** The start and the end of the range, as values the timeline widget of the element listens to. */
    private final KeyHandle leftBound = new MappedValue<ClipEditSelection, Double>(this, ClipEditSelection::getLeftPosition);
    private final KeyHandle zoomOutCoarse = new MappedValue<ClipEditSelection, Double>(this, ClipEditSelection::getZoomInCoarse);
    // The envelope handles of the selection's parts, each made once the editor offers its handles.
    private Handle startHandle;
    private Handle trimHandle;
    private Handle bodyHandle;
    private Handle primaryHandle;
    private Handle secondaryHandle;
    private Handle fadeHandle;
    private Handle boundsHandle;
    private Handle snapHandle;

    /** Whether the clip's notes can be edited: it has a host and is not locked. */
    private boolean clipNotesEditable() {
        return clip.getHost() != null && clip.isEditable();
    }

    /** Whether the clip holds any events (notes): its host has an event target with notes. */
    private boolean clipHoldsEvents() {
        return clip.getHost() != null && clip.getHost().getEventTarget() != null && !clip.getItems().isEmpty();
    }

    /** Whether a range is set that a push moves the later content by. */
    private boolean hasPushRange() {
        return active && end > start;
    }

    /**
     * The part handle already made, else the editor's default envelope handle shown through the
     * part's value, as a timeline element pairs its display bounds; null while the editor offers no
     * handles.
     */
    private Handle editorPartHandle(final Handle made, final KeyHandle shownThrough) {
        if (made != null) {
            return made;
        }
        final EditorHandles editorHandles = document.getEditorHandles();
        return editorHandles == null ? null : new EnvelopeHandlePair(shownThrough, editorHandles.getDefaultHandle());
    }

    @Override
    public boolean supportsSplit() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsFitView() {
        return active || clipHoldsEvents();
    }

    @Override
    public boolean supportsClipMenu() {
        return clip.getHost() != null;
    }

    @Override
    public boolean supportsReverse() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Whether the clip's whole pattern can be reversed: its notes are editable and there are some. */
    @Override
    public boolean supportsReversePattern() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Scaling each event in its own place needs more than one selected. */
    @Override
    public boolean supportsScaleEach() {
        return clipNotesEditable() && items.size() > 1;
    }

    @Override
    public boolean supportsScaleTime() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsQuantize() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsStretch() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsSelectionEdits() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Lock and unmute are offered on a locked clip too: they only need events. */
    @Override
    public boolean supportsLockAndTranspose() {
        return clipHoldsEvents();
    }

    @Override
    public boolean supportsSlipAndFade() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Open editor, consolidate, bounce and freeze: offered where a timeline session serves the editor. */
    @Override
    public boolean supportsClipActions() {
        return clip.getHost() != null && getService(TimelineSession.class) != null;
    }

    @Override
    public boolean supportsSelectAll() {
        return clipHoldsEvents() && items.size() < clip.getItems().size();
    }

    /** Whether a region drag is under way: it has given the clip content its regions come from. */
    @Override
    public boolean supportsCancelDrag() {
        return source != null;
    }

    @Override
    public boolean supportsRenameAndColor() {
        return clipNotesEditable();
    }

    /** The range's start, shown through the left bound. */
    @Override
    public Handle getStartHandle() {
        startHandle = editorPartHandle(startHandle, leftBound);
        return startHandle;
    }

    @Override
    public Handle getTrimHandle() {
        trimHandle = editorPartHandle(trimHandle, trimStartHandle);
        return trimHandle;
    }

    /** The body of the selection, whose content a drag slips. */
    @Override
    public Handle getBodyHandle() {
        bodyHandle = editorPartHandle(bodyHandle, slipHandle);
        return bodyHandle;
    }

    /** The selected events, shown through the test of their edits. */
    @Override
    public Handle getPrimaryHandle() {
        primaryHandle = editorPartHandle(primaryHandle, editSelectionHandle);
        return primaryHandle;
    }

    /** The time scale of the selection, shown through the test of its scaling. */
    @Override
    public Handle getSecondaryHandle() {
        secondaryHandle = editorPartHandle(secondaryHandle, scaleHandle);
        return secondaryHandle;
    }

    @Override
    public Handle getFadeHandle() {
        fadeHandle = editorPartHandle(fadeHandle, fadeSelectionHandle);
        return fadeHandle;
    }

    @Override
    public Handle getBoundsHandle() {
        boundsHandle = editorPartHandle(boundsHandle, displayHandle);
        return boundsHandle;
    }

    /** The grid the selection snaps to, shown through the test of quantizing. */
    @Override
    public Handle getSnapHandle() {
        snapHandle = editorPartHandle(snapHandle, quantizeHandle);
        return snapHandle;
    }

    /** Whether the selection shows anything: a range is set or events are selected. */
    @Override
    public KeyHandle getDisplayHandle() {
        return displayHandle;
    }

    @Override
    public KeyHandle getSplitHandle() {
        return splitHandle;
    }

    @Override
    public KeyHandle getFitViewHandle() {
        return fitViewHandle;
    }

    @Override
    public KeyHandle getClipMenuHandle() {
        return clipMenuHandle;
    }

    @Override
    public KeyHandle getReverseHandle() {
        return reverseHandle;
    }

    @Override
    public KeyHandle getReversePatternHandle() {
        return reversePatternHandle;
    }

    @Override
    public KeyHandle getScaleHandle() {
        return scaleHandle;
    }

    @Override
    public KeyHandle getQuantizeHandle() {
        return quantizeHandle;
    }

    @Override
    public KeyHandle getStretchHandle() {
        return stretchHandle;
    }

    @Override
    public KeyHandle getEditSelectionHandle() {
        return editSelectionHandle;
    }

    @Override
    public KeyHandle getTrimStartHandle() {
        return trimStartHandle;
    }

    @Override
    public KeyHandle getMuteHandle() {
        return muteHandle;
    }

    @Override
    public KeyHandle getLockHandle() {
        return lockHandle;
    }

    @Override
    public KeyHandle getTransposeHandle() {
        return transposeHandle;
    }

    @Override
    public KeyHandle getSlipHandle() {
        return slipHandle;
    }

    @Override
    public KeyHandle getFadeSelectionHandle() {
        return fadeSelectionHandle;
    }

    @Override
    public KeyHandle getClipActionHandle() {
        return clipActionHandle;
    }

    /** Grouping needs more than one selected event. */
    @Override
    public KeyHandle getGroupHandle() {
        return groupHandle;
    }

    @Override
    public KeyHandle getUngroupHandle() {
        return ungroupHandle;
    }

    @Override
    public KeyHandle getRenameHandle() {
        return renameHandle;
    }

    /** The range's start as a value (getLeftPosition). */
    @Override
    public KeyHandle getLeftBound() {
        return leftBound;
    }

    /** The range's end as a value (getZoomInCoarse). */
    @Override
    public KeyHandle getZoomOutCoarse() {
        return zoomOutCoarse;
    }

    /** Release is offered with consolidate and follows its test. */
    @Override
    public KeyHandle getReleaseHandle() {
        return releaseHandle;
    }

    /** Creating a view is offered with fit view and follows its test. */
    @Override
    public KeyHandle getCreateViewHandle() {
        return createViewHandle;
    }

    /** Whether a push can run: a range of some length is set. */
    @Override
    public KeyHandle getPushHandle() {
        return pushHandle;
    }

    /** Whether a partial push can run: a range is set and events are selected, which it keeps. */
    @Override
    public KeyHandle getPartialPushHandle() {
        return partialPushHandle;
    }

    // ----- group 4 end
}
