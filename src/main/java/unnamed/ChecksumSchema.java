package unnamed;

/**
 * The descriptor of the checksum object of a file reference. Name and id are its own.
 */
public class ChecksumSchema extends ItemDescriptor {
    public static final ChecksumSchema INSTANCE = new ChecksumSchema();

    private ChecksumSchema() {
        super("checksum_schema", 24905);
    }
}
