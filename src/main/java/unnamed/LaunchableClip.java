package unnamed;

public enum LaunchableClip implements PlayableItem {
    PLAYING;

}
