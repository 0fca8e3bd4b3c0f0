package unnamed;

/**
 * Descriptor of the stereo labels (AbstractRamonaObject2 hands INSTANCE back at each level of a
 * label, the resource type among them); the post-compensated parameters' descriptor is a kind of
 * it, and an engine object kind (AbstractChannelBase).
 */
public class StereoLabelType extends EngineObjectDescriptor implements LabelObjectType, LabelEntityType, LabelItemType, LabelNodeType, LabelElementType, ModelObjectType {
    public static final StereoLabelType INSTANCE = new StereoLabelType("stereo_label_type", 0);

    protected StereoLabelType(final String name, final int id) {
        super(name, id);
    }

}
