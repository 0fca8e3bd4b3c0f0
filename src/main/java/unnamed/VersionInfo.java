package unnamed;

public interface VersionInfo {
}
