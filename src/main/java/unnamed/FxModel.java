package unnamed;

public interface FxModel {
}
