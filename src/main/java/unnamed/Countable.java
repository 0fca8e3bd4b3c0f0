/*
 * A marker interface that adds no members to ObservableSource.
 */
package unnamed;

public interface Countable extends ObservableSource
{
}
