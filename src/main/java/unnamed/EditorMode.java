package unnamed;

/**
 * A mode of an editor, held by a mode host: it builds the editor's root layout and is told when
 * the editor enters and leaves it. A persistent mode is kept with the document.
 */
public abstract class EditorMode extends AbstractBase
{
    private final ModeHost host;
    private boolean entered;

    protected EditorMode(final ModeHost host) {
        this.host = host;
    }

    public ModeHost getHost() {
        return host;
    }

    /** The panel the mode is shown in: its host. */
    public ModeHost getPanel() {
        return host;
    }

    public abstract String getName();

    public abstract boolean isPersistent();

    protected abstract Target buildRootLayout();

    /**
     * The tool a press with the button at (x, y) on the hit part starts in this mode: the factory's
     * edit tool.
     */
    protected ActionBase2 createEditTool(final ToolFactory toolFactory, final MouseButton mouseButton, final double x, final double y, final DragPoint dragPoint, final int flags) {
        return toolFactory.createEditTool(mouseButton, x, y, dragPoint, flags);
    }

    /** Whether the editor is in this mode: between {@link #onActivated()} and {@link #onDeactivated()}. */
    public boolean isEntered() {
        return entered;
    }

    /** The editor entered this mode. */
    protected void onActivated() {
        this.entered = true;
    }

    /** The editor left this mode. */
    protected void onDeactivated() {
        this.entered = false;
    }
}
