package unnamed;

public interface TitledCueMarkerNode {
  Color2 getColor();

  void setTitle(String string);

  String getTitle();
}
