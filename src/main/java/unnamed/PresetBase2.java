package unnamed;

public abstract class PresetBase2 {
}
