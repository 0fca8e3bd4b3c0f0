package unnamed;

public interface EnumAtom {
  int getValue();

  Object getSpec();
}
