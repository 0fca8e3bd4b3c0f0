/*
 * Gives two ValueRanges, and MidiMessage returns its value range for both.
 */
package unnamed;

public interface MidiParameter {
  ValueRange getMapping();

  ValueRange getValueRange();
}
