/*
 * Edit widget for launcher clips that wires the base edit behaviour to the launcher timeline and
 * to the clip editor of the nearest ParentSurface ancestor. Its context-menu action opens note
 * editing on that surface and then selects this widget's model in the launcher clip list. Previews
 * paint the model's clip with accept-all filters.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class AbstractClipEditWidget extends AbstractBaseEditWidget implements ClipEditWidgetModel, ItemAccess {
    protected AbstractClipEditWidget() {}

    /**
     * Configures the superclass with both flags before running finishInit, so the subclass hook
     * sees a configured widget.
     */
    protected final void initialize(boolean firstFlag, boolean secondFlag) {
        super.configure(firstFlag, secondFlag);
        this.finishInit();
    }

    @Override
    protected TimelineContext getTimelineContext() {
        return this.getSession().getLauncherTimeline();
    }

    @Override
    protected ClipEditorBase findClipEditor(ParentSurface parentSurface) {
        return parentSurface.getClipEditor();
    }

    @Override
    protected SurfaceEditor findSurfaceEditor(ParentSurface parentSurface) {
        return parentSurface.getClipEditor();
    }

    @Override
    protected ConsumerBoundAction createContextMenu(double x, double y, DragPoint dragPoint, PointerContext pointerState) {
        // Returns null when the widget has no host, so no menu entry is offered; the action looks
        // up the surface only when it runs.
        return this.getHostWidget() == null ? null : new ConsumerBoundAction(Strings.get("mouse.clip.edit_notes.desc"), (Consumer<ActionContext>) context -> {
            ParentSurface parentSurface = this.findAncestor(ParentSurface.class);
            parentSurface.editNotes();
            this.onAutomationEdited();
        });
    }

    @Override
    protected void onAutomationEdited() {
        // Assumes a ParentSurface ancestor exists; findAncestor returning null would throw here. A
        // missing clip editor is tolerated.
        ClipEditor clipEditor = this.findAncestor(ParentSurface.class).getClipEditor();
        if (clipEditor != null) {
            ((ClipSelection)clipEditor.getClipList(ClipListKind.LAUNCHER_CLIPS)).select(this.getModel());
        }
    }

    /**
     * Paints the model's clip over the start to end range using the project's value formatter.
     */
    @Override
    protected void applyPreview(ContentRenderer renderer, double start, double end) {
        PathConnector pathConnector = this.getModel();
        ValueFormatter valueFormatter = this.getDocument().getProject().getSettings().getValueFormatter();
        AutomationPainter.paintClip(pathConnector, (ClipRenderListener)renderer, start, end, valueFormatter, false, AcceptAllFilter2.getInstance(), AcceptAllFilter2.getInstance(), false);
    }

    @Override
    protected int getRowHeight() {
        return 15;
    }
}
