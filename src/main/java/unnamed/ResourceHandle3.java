package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * An Opus profile: an option of the opus_profile setting of the audio encoding settings.
 */
public interface ResourceHandle3 extends NamedBinding {
}
