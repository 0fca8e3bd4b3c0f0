package unnamed;

public abstract class CopyableDevice extends ParameterizedDevice {
}
