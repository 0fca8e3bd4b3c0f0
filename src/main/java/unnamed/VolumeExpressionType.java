package unnamed;

/**
 * The descriptor of a note content timeline's volume expression timeline (field volume_expression_timeline). Name and id are its own.
 */
public class VolumeExpressionType extends ItemDescriptor {
    public static final VolumeExpressionType INSTANCE = new VolumeExpressionType();

    private VolumeExpressionType() {
        super("volume_expression_type", 24688);
    }
}
