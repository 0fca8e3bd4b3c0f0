package unnamed;

public abstract class PresetDescriptor {
}
