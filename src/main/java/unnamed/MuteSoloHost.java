package unnamed;

/**
 * Gives the visibility values a channel strip binds its mute and solo buttons to.
 */
public interface MuteSoloHost {

    /** Whether the strip's mute button shows. */
    BooleanSource getMuteVisibility();
    Object getSoloVisibility();
}
