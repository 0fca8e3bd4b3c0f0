/*
 * Kinds of media; AUDIO is the only constant declared.
 */
package unnamed;

public enum MediaType {
    AUDIO;
}
