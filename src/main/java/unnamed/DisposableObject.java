package unnamed;

/**
 * An object that is disposed of when no longer used (UuidBackedObject). No member is called through this type.
 */
public interface DisposableObject
{
}
