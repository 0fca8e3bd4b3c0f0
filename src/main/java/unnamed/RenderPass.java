package unnamed;

/**
 * One pass of drawing items (the range-gated renderers draw one pass at a time).
 */
public interface RenderPass {
}
