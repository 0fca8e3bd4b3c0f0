package unnamed;

public interface Binding {
    DeviceStateHolder getRoot();

    String getDisplayName();

    Object getTarget();

    void remove();
}
