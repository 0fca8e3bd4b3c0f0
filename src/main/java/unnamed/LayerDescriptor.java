/*
 * A layer that a layer editor is set up with, giving the layer's source.
 */
package unnamed;

public interface LayerDescriptor {
    Object getSource();
}
