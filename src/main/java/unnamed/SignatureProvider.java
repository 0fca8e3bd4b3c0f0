package unnamed;

/**
 * Something that gives a time signature (TimeSignatureParameter2). No member is called through this type.
 */
public interface SignatureProvider
{
}
