package unnamed;

public interface LoopSettings {
}
