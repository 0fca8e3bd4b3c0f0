package unnamed;

/**
 * A border as a style gives it for a chosen set of sides, ready to be set on a panel.
 */
public interface Border
{
}
