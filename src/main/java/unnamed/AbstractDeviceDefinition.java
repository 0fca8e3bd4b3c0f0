package unnamed;

public abstract class AbstractDeviceDefinition {
}
