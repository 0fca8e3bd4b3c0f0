package unnamed;

public interface MidiParameter {
  Object getMapping();

  ValueRange getValueRange();
}
