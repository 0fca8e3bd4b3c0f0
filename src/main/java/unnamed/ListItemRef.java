package unnamed;

/**
 * Adds no members to Serializable. It only names a type for declarations and checks.
 */
public interface ListItemRef  extends Serializable
{
}
