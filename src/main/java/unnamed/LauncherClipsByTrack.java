package unnamed;

public class LauncherClipsByTrack {
}
