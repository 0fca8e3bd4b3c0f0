package unnamed;

/**
 * The type descriptor of a device node's control item (its {@link DeviceStateHandle}): a control
 * type, as the node's secondary accessors return it.
 */
public abstract class DeviceStateAlt extends ControlType implements LabelRef {
    protected DeviceStateAlt(final String name, final int id) {
        super(name, id);
    }
}
