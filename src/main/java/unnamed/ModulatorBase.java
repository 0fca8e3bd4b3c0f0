package unnamed;

public abstract class ModulatorBase {
}
