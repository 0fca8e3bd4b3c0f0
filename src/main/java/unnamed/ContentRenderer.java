/*
 * Reports whether content can be rendered and whether rendering is switched on.
 */
package unnamed;

public interface ContentRenderer {
    boolean isRenderable();

    boolean isEnabled();
}
