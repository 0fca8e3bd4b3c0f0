/*
 * Builds and describes the mapping of one MIDI controller message on a control surface. The static
 * create method picks a subclass from the kind of MIDI event: note, control change, poly pressure
 * or pitch bend. Each mapping holds a channel index and a bit depth, and both constructors check
 * these with assertions. getControllerProxy follows preferences, then control surface, then host,
 * then the host's hardware controller proxy to find the MIDI binding for this mapping, and isValid
 * is built on that lookup.
 */
package unnamed;

import com.drarovan.base.sound.BitDepth;
import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;
import com.drarovan.controlsurface.prefs.ControllerPreferences;

import java.util.UUID;

public abstract class ControllerMapping extends ControlSurfaceItem
{
  private final int channelIndex;
  private final int bitDepth;

  /**
   * Returns null for any event that is not one of the four handled kinds. The boolean name
   * argument goes only to note and control change mappings.
   */
  public static ControllerMapping create(
    final ControlSurface surface, final int index, final MidiEvent2 midiEvent2,
    final boolean name)
  {
    if (midiEvent2.isNote()) {
      return new NoteMapping(surface, index, midiEvent2.getChannel(),
        midiEvent2.getData1(), midiEvent2.getData2(), name);
    }
    else if (midiEvent2.isControlChange()) {
      return new ControlChangeMapping(
        surface, index, midiEvent2.getChannel(), midiEvent2.getData1(), name);
    }
    else if (midiEvent2.isPolyPressure()) {
      return new PolyPressureMapping(surface, index,
        midiEvent2.getChannel(), midiEvent2.getKey(), midiEvent2.getPressure());
    }
    else if (midiEvent2.isPitchBend()) {
      // 14-bit value from the high and low 7-bit parts
      final int value = midiEvent2.getPitchBendMsb() << 7 | midiEvent2.getPitchBendLsb();
      return new PitchBendParameter(surface, index, midiEvent2.getChannel(), value);
    }
    return null;
  }

  /**
   * Builds a mapping on a live control surface. The checks run only when assertions are enabled:
   * the channel index must not be negative and the bit depth must be one that BitDepth accepts.
   */
  protected ControllerMapping(
    final ControlSurface controlSurface, final int channelIndex,
    final int bitDepth)
  {
    super(controlSurface);
    assert Checks.check(channelIndex >= 0);
    assert Checks.check(BitDepth.isValid(bitDepth));
    this.channelIndex = channelIndex;
    this.bitDepth = bitDepth;
  }

  /**
   * Builds a mapping from a stored name, id, version and control surface id rather than from a
   * live surface, with the same checks on channel and bit depth.
   */
  protected ControllerMapping(
    final String name, final UUID id, final int versionId, final String controlSurfaceId,
    final int channelIndex, final int bitDepth)
  {
    super(name, id, versionId, controlSurfaceId);
    assert Checks.check(channelIndex >= 0);
    assert Checks.check(BitDepth.isValid(bitDepth));
    this.channelIndex = channelIndex;
    this.bitDepth = bitDepth;
  }

  public int getChannelIndex() {
    return this.channelIndex;
  }

  public int getBitDepth() {
    return this.bitDepth;
  }

  @Override
  public void onUpdate() {}

  public abstract MidiEvent2 getDescriptor();

  /*
   * What each kind of mapping answers: whether it toggles, whether its value has high resolution,
   * which items it accepts, its default value and display name, how it binds and the handler of
   * its bindings.
   */

  public abstract boolean isToggle();

  public abstract boolean isHighResolution();

  protected abstract boolean accepts(ControlSurfaceItem controlSurfaceItem);

  protected abstract int getDefaultValue();

  public abstract String getDisplayName();

  public abstract void bindTo(ControllerBindingSink sink, BindingContext context);

  public abstract BindingHandler createBindingHandler(ControlBinding[] bindings);

  /**
   * Valid while the host gives the mapping a MIDI binding that is valid itself.
   */
  public boolean isValid() {
    final MidiBinding binding = this.getControllerProxy();
    return binding != null && binding.isValid();
  }

  public MidiBinding getControllerProxy() {
    // The lookup must run on the event dispatch thread.
    assert Checks.check(Display2.getInstance().isEventDispatchThread());
    final ControllerPreferences preferences = this.getPreferences();
    // Any missing link in the chain gives null instead of an exception, so isValid then reports
    // false.
    if (preferences == null) {
      return null;
    }
    final ControlSurface surface = preferences.getControlSurface();
    if (surface == null) {
      return null;
    }
    final DrarovanStudioHost host = surface.getHost();
    if (host == null) {
      return null;
    }
    return host.getHardwareControllerProxy().getMidiBinding(this);
    }
}
