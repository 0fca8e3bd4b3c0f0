package unnamed;

/**
 * Adds no members to Sortable. It only names a type for declarations and checks.
 */
public interface Identifiable extends Sortable
{
}
