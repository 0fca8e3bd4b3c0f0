/*
 * Gets and sets a node's colour and title, as TitledCueMarker does.
 */
package unnamed;

public interface TitledCueMarkerNode {
  Color2 getColor();

  void setColor(Color2 color);

  void setTitle(String string);

  String getTitle();
}
