/*
 * Marker interface that adds no members to PanelListener for convolution panels.
 */
package unnamed;

public interface ConvolutionPanelListener extends PanelListener {
}
