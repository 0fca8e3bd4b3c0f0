package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.Theme;

import unnamed.AudioLaneBase;
import unnamed.DragPoint;
import unnamed.KeyHandle;
import unnamed.NoteEditor2;
import unnamed.Rect2;
import unnamed.TextLabel;
import unnamed.Target;
import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget (its only subclass): a UI target (its users treat it as one) with the hooks that TimelineHeaderWidget gives, declared here.
 */
public abstract class PanelWidgetBase extends Target {
    public abstract TimeSource getTimeSource();

    private AudioLaneBase lane;
    private NoteEditor2 noteEditor;

    /** The source binding the panel follows (attachSource); null until one is attached. */
    private KeyHandle sourceBinding;

    /** Has the panel follow the binding, and redraws it. */
    public void attachSource(final KeyHandle binding) {
        this.sourceBinding = binding;
        invalidate();
    }

    /** Binds the panel to the lane it heads (in the note editor that shows the lane). */
    protected void setup(final AudioLaneBase lane, final NoteEditor2 editor) {
        this.lane = lane;
        this.noteEditor = editor;
    }

    /** The note editor that shows the lane, as setup bound it. */
    public NoteEditor2 getNoteEditor() {
        return noteEditor;
    }

    /** The note track of the editor the panel was set up in. */
    public unnamed.RoutingParameters getNoteTrack() {
        return noteEditor.getNoteTrack();
    }

    private Theme theme;

    /** The theme the panel is drawn with; null until one is set. */
    public Theme currentTheme() {
        return theme;
    }

    public void setTheme(final Theme theme) {
        this.theme = theme;
        invalidate();
    }

    /** What the panel's palette colours are resolved against: the panel itself. */
    public Object getPaletteKey() {
        return this;
    }

    /** The size in whole pixels of a length given for the unscaled display. */
    public long scaled(final long pixels) {
        return Math.round(dipToPixels(pixels));
    }

    /** The child widgets of the class: {@link #findChildren(Class)}, under the name the header calls it by. */
    public java.util.List childrenOf(final Class type) {
        return findChildren(type);
    }

    /** The tooltip shown at the point: the panel's tooltip text, or none while it has no text. */
    protected TextLabel createTooltip(final double x, final double y, final DragPoint dragPoint) {
        final String text = getTooltipText();
        return text == null || text.isEmpty() ? null : new TextLabel(text);
    }

    private Target root;

    /** The panel's content: the one child it shows; a new one takes the place of the old. */
    protected void setRoot(final Target root) {
        if (this.root != null) {
            removeChild(this.root);
        }
        this.root = root;
        if (root != null) {
            addChild(root);
        }
    }

    /** The panel's content, as setRoot set it; null until then. */
    public Target getRootWidget() {
        return root;
    }

    /** The lane the panel heads, as setup bound it. */
    public Object getRegion() {
        return lane;
    }

    /*
     * What the panel shows changed (its layout, visibility, activity or focus): it is drawn anew.
     */

    protected void onLayoutChanged(final Rect2 area, final double x, final double y, final DragPoint dragPoint) {
        invalidate();
    }

    protected void onVisibleChanged(final boolean visible) {
        invalidate();
    }

    protected void onActiveChanged(final boolean active) {
        invalidate();
    }

    private boolean active;

    /** Makes the panel active or inactive (its lane selected or not); a change goes to onActiveChanged. */
    public void setActive(final boolean active) {
        if (this.active != active) {
            this.active = active;
            onActiveChanged(active);
        }
    }

    protected void onFocusChanged(final boolean focused) {
        invalidate();
    }
}
