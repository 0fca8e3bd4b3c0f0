package unnamed;

public interface LaunchSettings {
}
