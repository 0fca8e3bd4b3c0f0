/*
 * Enumerates nine musical event kinds, each pairing a fixed integer from 0 to 8 with a lowercase
 * name. Each constant can be bound once to a parent ActionBinding.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum MusicalEventKind implements NamedBinding {
  WARP_MARKER(0, "warp_marker"),
  ONSET(1, "onset"),
  AUDIO_EVENT(2, "audio_event"),
  BAR(3, "bar"),
  HALF_NOTE(4, "half_note"),
  QUARTER_NOTE(5, "quarter_note"),
  EIGHTH_NOTE(6, "eighth_note"),
  SIXTEENTH_NOTE(7, "sixteenth_note"),
  THIRTY_TWO_NOTE(8, "thirty_two_note");
  
  private final int value;
  
  private final String name;
  
  /**
   * Null until setParent is called, so getDefinition returns null before that; setParent asserts a
   * non-null binding and a single call.
   */
  private ActionBinding parent;
  
  @Override
  public int getLength() {
    return this.value;
  }
  
  @Override
  public String getName() {
    return this.name;
  }
  
  /**
   * Every constant returns the same order and the same label.
   */
  @Override
  public int getOrder() {
    return 936;
  }
  
  @Override
  public String getLabel() {
    return "float_core.slice_to_device_mode";
  }
  
  @Override
  public ActionBinding getDefinition() {
    return this.parent;
  }
  
  public void setParent(ActionBinding parent) {
    assert (parent != null);
    assert (this.parent == null);
    this.parent = parent;
  }
  
  MusicalEventKind(int value, String name) {
    assert (name != null);
    assert (!name.isEmpty());
    this.value = value;
    this.name = name;
  }
}
