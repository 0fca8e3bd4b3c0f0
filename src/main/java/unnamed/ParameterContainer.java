package unnamed;

/**
 * A node container that stands for a descriptor's parameters: besides the copyable container's
 * members, finding a child by its text, its set-up steps, and its child count.
 */
public interface ParameterContainer extends CopyableNodeContainer, DeviceContainer {
    double findChild(String text);

    void postInit();

    boolean isValid();

    void setupDefaults();

    int getChildCount();
}
