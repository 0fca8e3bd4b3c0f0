package unnamed;

public interface ModulatorModel {
}
