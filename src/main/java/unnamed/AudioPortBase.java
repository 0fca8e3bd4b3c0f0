package unnamed;

public abstract class AudioPortBase {
    public abstract void complete();

    public abstract boolean getParentNode();

    public abstract Object getComponent(Class<?> type);

    public abstract DisplayText getOutputLabel();

    public abstract String getDisplayName();

    public abstract String getName();

    public abstract Descriptor createDescriptor();

    public abstract void accept(Visitor visitor);

    public abstract DeviceView getDeviceView();
}
