package unnamed;

/**
 * Root of the view handle types. It has no members; ViewHandle builds on it.
 */
public interface ViewHandleBase
{
}
