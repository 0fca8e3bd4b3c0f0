package unnamed;

/**
 * Implemented by ToggleParameterBase, the only file that names it: the send target's model gives
 * the descriptor of its object.
 */
public interface TrackSendTargetModel {
    ItemDescriptor getObjectDescriptor();
}
