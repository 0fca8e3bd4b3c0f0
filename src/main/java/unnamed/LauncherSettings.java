package unnamed;

public interface LauncherSettings {
}
