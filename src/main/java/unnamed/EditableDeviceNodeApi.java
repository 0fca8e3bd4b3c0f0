package unnamed;

/**
 * A type that {@link EditableDeviceNode} implements: an editable device node is the model element
 * its device node hands out (DeviceNode.editableElement); it declares no members of its own.
 */
public interface EditableDeviceNodeApi extends ModelElement {
}
