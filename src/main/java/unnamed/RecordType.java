package unnamed;

/**
 * Base of the record marker types; it declares nothing itself.
 */
public interface RecordType
{
}
