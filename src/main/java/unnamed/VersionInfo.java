package unnamed;

public interface VersionInfo {
    String getVersion();
}
