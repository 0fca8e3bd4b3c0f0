package unnamed;

/**
 * The kind of the lane elements (BaseProcessor): the descriptor every element's type getters
 * return. Name and id 24413 are its own; no other class uses the id.
 */
public class LaneElementType extends ItemDescriptor implements LaneEntityType, LaneItemType {
    public static final LaneElementType INSTANCE = new LaneElementType();

    private LaneElementType() {
        super("lane_element", 24413);
    }
}
