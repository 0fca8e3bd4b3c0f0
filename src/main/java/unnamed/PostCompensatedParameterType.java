package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor, at the stereo
 * label and engine object levels among others (AbstractChannelBase). It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class PostCompensatedParameterType extends StereoLabelType implements LabeledItemType, RecordItemType, HandleItemType, NamedItemType {
    public static final PostCompensatedParameterType INSTANCE = new PostCompensatedParameterType();

    private PostCompensatedParameterType() {
        super("post_compensated_parameter", 0);
    }
}
