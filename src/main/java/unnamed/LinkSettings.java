package unnamed;

public interface LinkSettings {
}
