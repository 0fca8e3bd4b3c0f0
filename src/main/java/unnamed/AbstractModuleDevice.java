package unnamed;

public abstract class AbstractModuleDevice {
}
