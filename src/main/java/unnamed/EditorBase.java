package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the editors' widgets (timeline editors and their lanes).
 */
public abstract class EditorBase extends BaseItem {

    /** The view and the note editor the editor was set up with (initTimeline). */
    protected AbstractCompositeView compositeView;

    protected NoteEditor2 editor;

    /** The view the editor is attached to; null while it is detached. */
    protected AbstractCompositeView attachedView;

    /** Sets the editor up in the view, for the note editor. */
    protected void initTimeline(final AbstractCompositeView compositeView, final NoteEditor2 editor) {
        this.compositeView = compositeView;
        this.editor = editor;
    }

    /** What draws the editor's markers: a renderer over the theme the editor's provider hands out. */
    public LaneMarkerRenderer getRenderer() {
        return new LaneMarkerRenderer(getProvider().getDefaultTheme());
    }

    /** Whether construction has ended (the state the create method asserts). */
    public boolean getInitState() {
        return isInitialized();
    }

    /** The source binding the editor follows (attachSource); null until one is attached. */
    protected KeyHandle sourceBinding;

    /** Has the editor follow the binding, and redraws it. */
    public void attachSource(final KeyHandle binding) {
        this.sourceBinding = binding;
        invalidate();
    }

    /** Attaches the editor to the view; a subclass adds its listeners around this. */
    protected void attachTo(final AbstractCompositeView view) {
        this.attachedView = view;
        invalidate();
    }

    /** Detaches the editor from the view it is attached to. */
    protected void detachFrom(final AbstractCompositeView view) {
        if (attachedView == view) {
            attachedView = null;
        }
    }

    /** The child view of the view's selection (see {@link AbstractCompositeView#resolveSelectedChild()}). */
    public AbstractTrackController resolveSelectedChild() {
        return compositeView.resolveSelectedChild();
    }

    /** The widget the editor shows for the source's lane, selected or not. */
    protected abstract Target createTimelineWidget(ClipContentSource source, boolean selected);

    /** Whether items may be dropped on the editor. */
    protected abstract boolean isDropTarget();

    /**
     * The drag a pointer press at x, y starts: the enclosing editor's, as a widget passes its drags
     * up to its parent (none at the top).
     */
    protected Provider2 createDragAction(final PointerEvent event, final double x, final double y, final PointerButton button, final int modifiers) {
        final Target parent = getParentWidget();
        return parent instanceof EditorBase
            ? ((EditorBase) parent).createDragAction(event, x + getX(), y + getY(), button, modifiers)
            : null;
    }

    /** Called when the pending insertion changed: the editor repaints to show it. */
    protected void onInsertionChanged() {
        invalidate();
    }

    /** Checks the editor's invariants: those of the model object. */
    public void checkInvariants() throws InvariantFailedException {
        validate();
    }
}
