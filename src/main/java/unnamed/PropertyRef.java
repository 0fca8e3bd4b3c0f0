package unnamed;

/**
 * A string parameter standing as a reference to the property it holds: the copy that
 * {@link ObservableStringParam#asPropertyRef()} hands out as the parameter, item, device reference
 * and model object of the value.
 */
public abstract class PropertyRef extends ObservableStringParam implements ItemHandle, DeviceRef {
}
