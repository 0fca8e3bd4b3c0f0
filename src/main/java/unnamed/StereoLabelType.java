package unnamed;

public class StereoLabelType extends ResType implements LabelObjectType, LabelEntityType, LabelItemType, LabelNodeType, LabelElementType, ModelObjectType {
    public static final StereoLabelType INSTANCE = new StereoLabelType("stereo_label_type", 0);

    private StereoLabelType(final String name, final int id) {
        super(name, id);
    }

}
