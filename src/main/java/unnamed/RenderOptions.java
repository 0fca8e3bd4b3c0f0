package unnamed;

/**
 * The options a clip or automation renderer is built with: the widget context that decides which
 * items are drawn and which of them count as hit, and the time mapping the lanes are drawn over.
 */
public interface RenderOptions extends RenderSettings, Context {
}
