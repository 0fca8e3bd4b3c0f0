/*
 * Exposes one object's descriptor under several descriptor types and copies it as an audio node or
 * a setting.
 */
package unnamed;

/**
 * Configurable2. Implemented by ConfigurableAudioNode.
 */
public interface Configurable2 {
    AudioParameterKind getDescriptorAsAudioParameterKind();

    AudioNode copyAsAudioNode();

    Channel3 getDescriptorAsChannel3();

    Setting2 copyAsSetting2();

    ComponentType getDescriptorAsComponentType();

    EngineObjectDescriptor getDescriptorAsEngineObjectDescriptor();
}
