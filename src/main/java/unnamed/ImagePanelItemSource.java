/*
 * Marker interface extending ViewSource for image panel item sources.
 */
package unnamed;

public interface ImagePanelItemSource extends ViewSource {
}
