package unnamed;

public class CategoryFilterColumnEntry extends DeviceResourceObject implements ResourceNode, DeviceRef {
}
