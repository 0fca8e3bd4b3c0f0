package unnamed;

public interface GridSettings {
}
