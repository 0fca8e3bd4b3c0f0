package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * An MP3 profile: an option of the mp3_profile setting of the audio encoding settings.
 */
public interface ResourceLink2 extends NamedBinding {
}
