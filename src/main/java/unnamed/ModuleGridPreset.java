package unnamed;

public class ModuleGridPreset {
}
