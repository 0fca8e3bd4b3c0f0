package unnamed;

public interface TransportModel {
  Object getTempo();

  TimeSignatureParameter2 getTimeSignature();
}
