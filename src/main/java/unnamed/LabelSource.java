package unnamed;

/**
 * Gives the label a control shows and the tooltip that goes with it.
 */
public interface LabelSource {
    String getLabel();

    /**
     * The tooltip, or null when there is none.
     */
    Formatter getTooltip();
}
