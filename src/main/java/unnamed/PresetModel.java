package unnamed;

public interface PresetModel {
}
