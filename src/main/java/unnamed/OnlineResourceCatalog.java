/*
 * A catalog of online resources, seen only through its iterable sections.
 */
package unnamed;

public interface OnlineResourceCatalog {
    Iterable<OnlineResourceSection> getSections();
}
