package unnamed;

public interface EngineEvents {
}
