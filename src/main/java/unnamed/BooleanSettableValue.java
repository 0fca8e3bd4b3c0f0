/*
 * A boolean that reads as the Or of its keys but can also be written: each write goes to the
 * model's lane-active flag while the enabled flag is true, and to its take-active flag otherwise.
 * AbstractCompositeView builds it in onInitialize as its comping value, passing the comping key as
 * that flag.
 */
package unnamed;


class BooleanSettableValue extends OrValue {
    final BooleanValue enabledFlag;
    final RoutingParameters model;
    final AbstractCompositeView owner;

    BooleanSettableValue(AbstractCompositeView view, KeyHandle[] keys, BooleanValue enabled, RoutingParameters routing) {
        super(keys);
        this.owner = view;
        this.enabledFlag = enabled;
        this.model = routing;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setBooleanValue(Boolean value) {
        // The flag decides which of the two model values receives the write
        if (this.enabledFlag.getBoolValue()) {
            this.model.setLaneActive(value);
        } else {
            this.model.setTakeActive(value);
        }

    }

    @Override
    public void setValue(Object value) {
        // A value that is not a Boolean fails the cast.
        this.setBooleanValue((Boolean)value);
    }
}
