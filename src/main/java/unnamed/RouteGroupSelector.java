package unnamed;

/**
 * A group track as an input menu lists it: the audio sources, audio inputs and note sources its
 * tracks offer, each shown as a submenu of the group's entry.
 */
public interface RouteGroupSelector {
   MenuSource getAudioSources();

   MenuSource getAudioInputs();

   MenuSource getNoteSources();

   /** The group's device chain, whose devices the group's entry lists. */
   GroupDeviceChain getRoot();
}
