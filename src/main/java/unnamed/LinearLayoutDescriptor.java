package unnamed;

public enum LinearLayoutDescriptor implements LayoutDescriptorBase, WidgetDescriptorBase {
    INSTANCE;
}
