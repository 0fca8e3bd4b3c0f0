package unnamed;

public enum Copyable3Descriptor implements ClipTemplateDescriptor, DocumentItemDescriptor, ContentItemDescriptor, ContentHolderDescriptor, ContentNodeDescriptor {
    INSTANCE;
}
