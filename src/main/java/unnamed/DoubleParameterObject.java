package unnamed;

public interface DoubleParameterObject extends ScalarObject, DeviceMapping, Callback {
}
