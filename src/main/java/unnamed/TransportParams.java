package unnamed;

public interface TransportParams {
  ClipSlot2 getTempo();

  ClipSlot2 getTimeSignature();
}
