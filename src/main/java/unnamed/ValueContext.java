package unnamed;

/**
 * The owner a value is read in: a parameter's formatter (TimeSignatureParameter2.createFormatter), a
 * NumericValueHolder's parent and a ValueControl's context. No member is called through it.
 */
public interface ValueContext
{
}
