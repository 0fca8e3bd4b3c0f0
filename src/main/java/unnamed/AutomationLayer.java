/*
 * Gives the view metadata of an automation layer.
 */
package unnamed;

public interface AutomationLayer {
    ViewMetadata getMetadata();
}
