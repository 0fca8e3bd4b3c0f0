package unnamed;

/**
 * A value atom whose value is one of a number of choices (IndexedValueAtom): the index of the
 * choice and the spec of the choices; the DAWproject exporter writes it as an enum parameter.
 */
public interface EnumAtom {
  int getIndex();

  EnumSpec getSpec();
}
