package unnamed;

public interface LocalEngineDeactivatedModel {
}
