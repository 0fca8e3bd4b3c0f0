/*
 * A marker interface that adds no members to ModelSource.
 */
package unnamed;

public interface PreferenceSource extends ModelSource {
}
