package unnamed;

/**
 * A mapping of a device mapping bank: an envelope, common-parameter or modulation-source mapping.
 */
public interface MappingRecord {
}
