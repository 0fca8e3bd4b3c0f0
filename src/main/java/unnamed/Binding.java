package unnamed;

public interface Binding {
    DeviceStateHolder getRoot();

    String getDisplayName();

    boolean getTarget();
}
