package unnamed;

public enum StereoLabelType implements LabelObjectType, LabelEntityType, LabelItemType, LabelNodeType, LabelElementType, ModelObjectType {
    INSTANCE;
}
