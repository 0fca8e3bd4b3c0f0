package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The toggle of an editor's view in a toolbar: pressed while the view it switches is shown, and
 * active while the editor's track group is open (a state of its own that bindings set).
 */
public class ViewToggle extends ToggleButton {
    private final TimelineEditor editor;
    private boolean viewActive;

    /** A toggle for the view of the editor. */
    public static ViewToggle create(final TimelineEditor editor) {
        return new ViewToggle(editor);
    }

    protected ViewToggle(final TimelineEditor editor) {
        this.editor = editor;
    }

    /** The editor whose view the toggle switches. */
    public TimelineEditor getTimelineEditor() {
        return editor;
    }

    /** Whether the view is shown: the toggle's selection, as a value bindings follow and set. */
    public KeyHandle pressedState() {
        return selectedState();
    }

    public boolean isViewActive() {
        return viewActive;
    }

    public void setViewActive(final boolean viewActive) {
        this.viewActive = viewActive;
        changed("viewActive");
    }

    /** Whether the toggle is active, as a value bindings follow and set. */
    public KeyHandle activeState() {
        return new PropertyHandle("viewActive", this::isViewActive, value -> setViewActive(Boolean.TRUE.equals(value)));
    }
}
