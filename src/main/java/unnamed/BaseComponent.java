package unnamed;

/**
 * A part of the user interface that builds one content widget and shows it. The component keeps the
 * width and the enabled state it is given and hands them to its content; disposing it disposes the
 * content.
 */
public abstract class BaseComponent {
    protected Topic defaultTopic;
    private Target content;
    private PositionExtractor width;
    private boolean enabled = true;
    private boolean initialized;
    /** The title the component is shown under (bindTopic). */
    private String title;

    /**
     * The first step of building the component, before any content is made.
     */
    protected void initialize() {
        assert Checks.check(!initialized);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Shows the component for the topic under the title: the topic becomes its default topic. */
    protected void bindTopic(final Topic topic, final String title) {
        this.defaultTopic = topic;
        this.title = title;
    }

    public Target getContent() {
        return content;
    }

    /** The style the component is drawn in: the application's theme, as its widgets take theirs. */
    public ModuleView getStyle() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /**
     * Shows the widget as the content; it takes the width and the enabled state set before.
     */
    public void setContent(final Target content) {
        this.content = content;
        if (content != null) {
            if (width != null) {
                content.setWidth(width);
            }
            content.setEnabled(enabled);
        }
    }

    public void setWidth(final PositionExtractor width) {
        this.width = width;
        if (content != null) {
            content.setWidth(width);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        if (content != null) {
            content.setEnabled(enabled);
        }
    }

    /**
     * Attaches a binding to a slot of one of the component's widgets: the slot takes it as its value.
     */
    public void attach(final Object slot, final Object binding) {
        ((KeyHandle) slot).setValue(binding);
    }

    /**
     * Disposes the content; the component shows nothing afterwards.
     */
    public void dispose() {
        if (content != null) {
            content.dispose();
            content = null;
        }
    }
}
