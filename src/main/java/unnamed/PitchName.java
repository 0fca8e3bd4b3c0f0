package unnamed;

/**
 * The name a track gives one key (a drum pad's sample name, for example).
 */
public interface PitchName {
    int getKey();

    String getText();
}
