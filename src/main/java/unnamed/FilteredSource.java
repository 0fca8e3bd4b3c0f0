/*
 * Gives an ordering rule, scores an item's match and copies an item's content in.
 */
package unnamed;

public interface FilteredSource {

    OrderingRule getFilter();

    int matchScore(StateHolder3 item);

    void copyFrom(ContentItem item);
}
