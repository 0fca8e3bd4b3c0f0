package unnamed;

/**
 * A page of a device mapping bank.
 */
public interface PageRecord {
}
