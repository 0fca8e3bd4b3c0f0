package unnamed;

/**
 * Gives the visibility values a channel strip binds its mute and solo buttons to.
 */
public interface MuteSoloHost {

    Object getMuteVisibility();
    Object getSoloVisibility();
}
