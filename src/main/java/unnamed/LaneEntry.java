package unnamed;

public interface LaneEntry {
  ColoredClipLane getLane();

  ModulatableValueAtom getParameter();

  Color2 isLocked();
}
