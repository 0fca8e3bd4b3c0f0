package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A constant of an audio node's audio setting (property 607 of AudioParameterKind), read and
 * written there as a setting's named binding.
 */
public abstract class AudioSetting implements NamedBinding {
}
