package unnamed;

public interface LaneEntry extends AutomationEntry {
  AutomationLaneBase getLane();

  ModulatableValueAtom getParameter();

  double isLocked();

  /** The lane (key) the entry lies on; painters take the highest and lowest of a clip's entries. */
  int getValue();
}
