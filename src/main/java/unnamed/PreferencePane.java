package unnamed;

/**
 * A preference page of an audio output, which shows the output's settings.
 */
public interface PreferencePane {
}
