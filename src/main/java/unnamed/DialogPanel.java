package unnamed;

import com.drarovan.flt.app.Application;

/**
 * The base of a dialog widget: its title, content and message line, the button the return key
 * presses, and the hooks that say whether it is modal, closable and movable. A dialog is valid from
 * its completion, with content, until it is disposed.
 */
public abstract class DialogPanel extends NodeState {
    private String title;
    private String message;
    private UiComponent content;
    private PanelButton defaultButton;
    private boolean completed;

    /** The gap between the rows and sections of a dialog, the 7 the activation panels keep. */
    private static final int SPACING = 7;

    protected DialogPanel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /** The application's theme, that the dialog's panels take their fills from. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return Application.getInstance().getTheme();
    }

    public com.drarovan.flt.widget.theme.Palette getPalette() {
        return getTheme().getPalette();
    }

    /**
     * Sets the dialog up afresh before its content is built: no content, message or default
     * button, and not completed.
     */
    protected void initDialog() {
        assert Assertions.check(!isDisposed());
        setContent(null);
        message = null;
        defaultButton = null;
        completed = false;
    }

    /** The gap the dialog keeps between its rows and sections. */
    protected int getSpacing() {
        return SPACING;
    }

    public UiComponent getContent() {
        return content;
    }

    /** Puts the component in place of the dialog's content; a widget becomes its child widget. */
    public void setContent(final UiComponent content) {
        if (this.content instanceof Target) {
            removeChildWidget((Target) this.content);
        }
        this.content = content;
        if (content instanceof Target) {
            addChildWidget((Target) content);
        }
    }

    /** Ends the building of the dialog; it needs its content by then. */
    public void complete() {
        assert Assertions.check(content != null);
        completed = true;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && completed && content != null;
    }

    @Override
    public void dispose() {
        content = null;
        defaultButton = null;
        super.dispose();
    }

    protected abstract boolean isModal();

    protected abstract boolean isClosable();

    protected abstract boolean isMovable();

    public String getMessage() {
        return message;
    }

    /** The status line the dialog shows. */
    public void setMessage(final String message) {
        this.message = message;
    }

    public PanelButton getDefaultButton() {
        return defaultButton;
    }

    public void setDefaultButton(final PanelButton button) {
        this.defaultButton = button;
    }

    /** Runs the task later on the application's event thread. */
    protected void schedule(final Runnable task) {
        Application.getInstance().asyncExec(task);
    }
}
