package unnamed;

public interface ModulePreset {
}
