package unnamed;

/**
 * The settings a timeline or handle renderer is built with: the widget context that decides which
 * items are drawn and which of them count as hit.
 */
public interface RenderSettings extends InputState {
    /** How many pixels a drag moves a number field by one step. */
    double getPixelStepSize();
}
