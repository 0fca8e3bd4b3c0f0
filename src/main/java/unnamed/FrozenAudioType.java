package unnamed;

/**
 * Descriptor of a clip's frozen audio (AbstractParameter2), the type of the timeline's frozen_audio
 * field and of the items of the audio note properties. The first commit gives no id of its own, so
 * it registers with id 0.
 */
public class FrozenAudioType extends ItemDescriptor implements ObjectType, ClipType, EventType {
    public static final FrozenAudioType INSTANCE = new FrozenAudioType();
    /**
     * The same descriptor, under the name AbstractParameter2 reads it by.
     */
    public static final FrozenAudioType DEFAULT = INSTANCE;

    private FrozenAudioType() {
        super("frozen_audio", 0);
    }

    @Override
    public Class getInstanceClass() {
        return AbstractParameter2.class;
    }
}
