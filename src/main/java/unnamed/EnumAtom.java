package unnamed;

public interface EnumAtom {
  int getValue();

  EnumSpec getSpec();
}
