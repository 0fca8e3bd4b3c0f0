/*
 * Enum with a single constant, AUDIO, so its values() has length one.
 */
package unnamed;

public enum AudioType {
    AUDIO;
}
