/*
 * Read-only cue marker view: its time, name and colour.
 */
package unnamed;

public interface CueMarker {
  double getTime();

  String getName();

  Color2 getColor();
}
