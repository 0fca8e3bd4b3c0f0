/*
 * Declares no members; AudioNode.getAudioNodeDescriptor casts a node's descriptor to it, so other
 * descriptors fail there.
 */
package unnamed;

public interface AudioNodeDescriptor {
}
