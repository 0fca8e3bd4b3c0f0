package unnamed;

public interface PresetInterface {
}
