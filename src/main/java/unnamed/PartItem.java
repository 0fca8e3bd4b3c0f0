/*
 * A part's name, part id and id; PartOrder sorts by name, ignoring case.
 */
package unnamed;

public interface PartItem {
    String getName();

    String getPartId();

    String getId();
}
