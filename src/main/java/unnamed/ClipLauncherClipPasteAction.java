package unnamed;

public class ClipLauncherClipPasteAction {
}
