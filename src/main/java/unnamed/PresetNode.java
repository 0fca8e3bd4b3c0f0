package unnamed;

public interface PresetNode {
}
