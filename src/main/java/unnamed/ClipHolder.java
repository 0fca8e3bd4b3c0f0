package unnamed;

/**
 * Holds a launcher clip.
 */
public interface ClipHolder {
   LauncherClip getBase();
}
