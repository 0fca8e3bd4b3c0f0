/*
 * One titled section of an online resource catalog and the resources it lists.
 */
package unnamed;

public interface OnlineResourceSection {
    String getTitle();

    Iterable<OnlineResource> getResources();
}
