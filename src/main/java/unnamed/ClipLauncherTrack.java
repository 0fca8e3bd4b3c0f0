package unnamed;

public interface ClipLauncherTrack {
}
