package unnamed;

/**
 * A timeline node whose edges can be stretched: its offset from the clip start (negative while it
 * begins before it), its length, its colour and state, the model source it shows and the node it
 * alternates with across the clip edge.
 */
public interface StretchableNode {
    ModelSource getModelSource();

    /**
     * @return The node's offset from the start of its clip, in beats; negative when the node begins
     *         before the clip.
     */
    double getOffset();

    /**
     * @return The node's length, in beats.
     */
    double getLength();

    /**
     * @param create Whether the alternate node is made when there is none yet.
     * @return The node on the other side of the clip edge, or null when there is none.
     */
    StretchableNode getAlternate(boolean create);

    Color2 getColor();

    boolean isActive();
}
