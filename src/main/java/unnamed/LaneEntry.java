package unnamed;

public interface LaneEntry extends AutomationEntry {
  ColoredClipLane getLane();

  ModulatableValueAtom getParameter();

  Color2 isLocked();
}
