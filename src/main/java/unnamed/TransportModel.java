package unnamed;

public interface TransportModel {
  ModulatableValueAtom getTempo();

  TimeSignatureParameter2 getTimeSignature();
}
