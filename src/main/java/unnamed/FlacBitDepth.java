package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A FLAC profile: an option of the flac_profile setting of the audio encoding settings.
 */
public interface FlacBitDepth extends NamedBinding {
}
