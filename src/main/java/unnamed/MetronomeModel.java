package unnamed;

public interface MetronomeModel {
}
