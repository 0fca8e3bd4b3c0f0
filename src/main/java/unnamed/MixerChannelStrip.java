package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The channel strip of a mixer channel, as a model object: what a host audio destination feeds.
 * Its users call no members on it.
 */
public abstract class MixerChannelStrip extends ModelObject {
  protected MixerChannelStrip() {
  }
}
