package unnamed;

public interface Binding {
    DeviceStateHolder getRoot();

    String getDisplayName();

    boolean getTarget();

    DocumentBinding create(boolean flag);
}
