package unnamed;

/**
 * The panel of the document window that shows the editor of a clip, as the context of the tracks
 * it shows: the scope of the editor's actions, and showing a clip in it.
 */
public abstract class EditorPanel extends PanelBase implements TrackContext {
    /** The scope that the actions of the panel's editors are registered under. */
    public static final String ACTION_SCOPE = "editor_panel";

    private boolean automation;
    private boolean automationVisible;
    private Target hoverIndicator;

    /** Shows the clip in the panel's editor; select selects it, reveal brings the panel to the front. */
    public abstract void showClip(PathConnector clip, boolean select, boolean reveal);

    /** True when the clip shown in the panel has automation the editor can show. */
    public boolean hasAutomation() {
        return automation;
    }

    /** The widget that marks the position under the pointer in the panel's editor. */
    public Target getHoverIndicator() {
        return hoverIndicator;
    }

    public void setHoverIndicator(final Target hoverIndicator) {
        this.hoverIndicator = hoverIndicator;
    }

    public void setAutomation(final boolean automation) {
        this.automation = automation;
    }

    public boolean isAutomationVisible() {
        return automationVisible;
    }

    public void setAutomationVisible(final boolean automationVisible) {
        this.automationVisible = automationVisible;
        changed("automationVisible");
    }

    /** Whether the editor shows the automation, as a value that buttons bind to. */
    public KeyHandle getAutomationVisible() {
        return new PropertyHandle("automationVisible", this::isAutomationVisible, value -> setAutomationVisible((Boolean) value));
    }
}
