package unnamed;

public abstract class ModulationBase {
}
