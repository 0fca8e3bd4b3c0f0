package unnamed;

import com.drarovan.ramona.core.UndoTarget;

/**
 * The panel that shows the clip clicked in the arranger: what it shows, its state, and the clip
 * it shows and selects. It is the clip editor of its surface (ParentSurface.getClipEditor), and
 * the surface editor whose clip slot the surface's lanes lay out by.
 */
public abstract class ClipDetailPanel extends ClipEditorBase implements ClipEditor, SurfaceEditor {
    public abstract boolean isVisible();

    public abstract void showClip(PathConnector clip, double time, DragPoint modifiers);

    public abstract void setContent(DetailEditorMode content);

    public abstract UndoTarget getState();

    public abstract void selectClip(PathConnector clip, double width, boolean select, boolean reveal);
}
