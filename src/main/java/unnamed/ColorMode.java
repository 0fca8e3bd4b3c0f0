/*
 * Two colour modes, DEFAULT and FREQUENCY_RAINBOW, carrying no data or behaviour.
 */
package unnamed;

public enum ColorMode {
    DEFAULT,
    FREQUENCY_RAINBOW;
}
