package unnamed;

/**
 * The label source a control starts with: the label it holds, empty until one is set, and no
 * tooltip unless one is given.
 */
public class DefaultLabelSource implements LabelSource {
    private String label = "";
    private Formatter tooltip;

    /** A label source with an empty label and no tooltip. */
    public static DefaultLabelSource create() {
        return new DefaultLabelSource();
    }

    protected DefaultLabelSource() {
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label != null ? label : "";
    }

    @Override
    public Formatter getTooltip() {
        return tooltip;
    }

    public void setTooltip(final Formatter tooltip) {
        this.tooltip = tooltip;
    }
}
