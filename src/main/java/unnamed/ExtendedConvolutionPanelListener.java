/*
 * Marker interface extending ConvolutionPanelListener, with no members of its own.
 */
package unnamed;

public interface ExtendedConvolutionPanelListener extends ConvolutionPanelListener {
}
