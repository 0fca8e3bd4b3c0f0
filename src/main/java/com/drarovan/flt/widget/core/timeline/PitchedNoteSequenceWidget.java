/*
 * A singleton widget type for pitched note sequences that adds two per-pitch scaling settings to
 * the base note-sequence layout. It routes parameter reads and writes to a NoteTimelineWidget.
 * Each accessor switches on the numeric parameter id, handles the pitch-scroll, dips-per-pitch and
 * pixels-per-pitch ids itself, and passes every other id to the superclass. The Target and Res
 * overloads only cast their argument to NoteTimelineWidget and forward to the typed versions, so
 * an argument of any other class fails with ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.Res;

import unnamed.Assertions;
import unnamed.DoubleSetting2;
import unnamed.ParameterValue;
import unnamed.Target;

public class PitchedNoteSequenceWidget extends NoteSequenceWidgetBase {

  public static final PitchedNoteSequenceWidget INSTANCE =
      new PitchedNoteSequenceWidget();

  /**
   * Both settings are static, created lazily by their getters and shared by every instance,
   * including subclasses.
   */
  private static DoubleSetting2 dipsPerPitchParam = null;
  private static DoubleSetting2 pixelsPerPitchParam = null;

  private PitchedNoteSequenceWidget() {
    super("pitched_note_sequence_widget", 2846);
  }

  protected PitchedNoteSequenceWidget(final String name, final int id) {
    super(name, id);
  }

  @Override
  public void loadLayout() {
    applyLayout(NoteSequenceWidgetBase.DEFAULT_LAYOUT);
  }

  /**
   * The base layout is applied first, and then the two per-pitch settings are registered against
   * the same property list.
   */
  @Override
  protected void applyLayout(final List layoutProperties) {
    super.applyLayout(layoutProperties);
    registerProperty(getDipsPerPitch(), layoutProperties);
    registerProperty(getPixelsPerPitch(), layoutProperties);
  }

  @Override
  public void resetState() {
    super.resetState();
  }

  @Override
  public Class getDataClass() {
    return NoteTimelineWidget.class;
  }

  @Override
  public String getCategoryPath() {
    return "core/timeline";
  }

  public DoubleSetting2 getDipsPerPitch() {
    if (dipsPerPitchParam == null) {
      // The id 9038 given here is the one the switch statements below match to route this setting.
      // This setting passes 8.0 and 24.0 in its last two arguments, where the pixels setting
      // passes null.
      dipsPerPitchParam = new DoubleSetting2("dips_per_pitch", 9038, INSTANCE,
          10.0, 394, 8.0, 24.0);
    }
    assert (Assertions.check(dipsPerPitchParam != null));
    return dipsPerPitchParam;
  }

  public DoubleSetting2 getPixelsPerPitch() {
    if (pixelsPerPitchParam == null) {
      // Created with id 9039, which the switches below map to the timeline's pixels-per-pitch
      // value.
      pixelsPerPitchParam = new DoubleSetting2("pixels_per_pitch", 9039, INSTANCE,
          10.0, 394, null, null);
    }
    assert (Assertions.check(pixelsPerPitchParam != null));
    return pixelsPerPitchParam;
  }

  /**
   * Writes the timeline's fields directly instead of calling its setters as setDoubleParam does.
   * The pitch-scroll id 7604 has no case here, so it goes to the superclass.
   */
  protected void storeDoubleParam(final NoteTimelineWidget timeline, final int param,
      final double value) {
    assert (Assertions.check(timeline != null));
    assert (Assertions.check(param != 0));
    switch (param) {
    case 9038:
      timeline.dipsPerPitch = value;
      break;
    case 9039:
      timeline.pixelsPerPitch = value;
      break;
    default:
      super.storeDoubleParam(timeline, param, value);
    }
  }

  /**
   * Ids 7604, 9038 and 9039 are read through the timeline's getters; the superclass answers for
   * any other id.
   */
  public double getDoubleParam(final NoteTimelineWidget timeline, final int param) {
    assert (Assertions.check(timeline != null));
    assert (Assertions.check(param != 0));
    switch (param) {
    case 7604:
      return timeline.getPitchScroll();
    case 9038:
      return timeline.getDipsPerPitch();
    case 9039:
      return timeline.getPixelsPerPitch();
    default:
      return super.getDoubleParam(timeline, param);
    }
  }

  public void setDoubleParam(final NoteTimelineWidget timeline, final int param,
      final double value) {
    assert (Assertions.check(timeline != null));
    assert (Assertions.check(param != 0));
    switch (param) {
    case 7604:
      timeline.setPitchScroll(value);
      break;
    case 9038:
      timeline.setDipsPerPitch(value);
      break;
    case 9039:
      timeline.setPixelsPerPitch(value);
      break;
    default:
      super.setDoubleParam(timeline, param, value);
    }
  }

  /**
   * Only the two per-pitch ids have scaled setters here; pitch scroll, id 7604, is passed to the
   * superclass.
   */
  public void setScaledDoubleParam(final NoteTimelineWidget timeline, final int param,
      final double value) {
    assert (Assertions.check(timeline != null));
    assert (Assertions.check(param != 0));
    switch (param) {
    case 9038:
      timeline.setDipsPerPitchScaled(value);
      break;
    case 9039:
      timeline.setPixelsPerPitchScaled(value);
      break;
    default:
      super.setScaledDoubleParam(timeline, param, value);
    }
  }

  /**
   * Loads a stored value into the timeline. The matching save path is getTypedParam, which handles
   * the same three ids.
   */
  public void setTypedParam(final NoteTimelineWidget timeline, final int param,
      final ParameterValue value) {
    assert (Assertions.check(timeline != null));
    assert (Assertions.check(param != 0));
    switch (param) {
    case 7604:
      timeline.loadPitchScroll(value);
      break;
    case 9038:
      timeline.loadDipsPerPitch(value);
      break;
    case 9039:
      timeline.loadPixelsPerPitch(value);
      break;
    default:
      super.setTypedParam(timeline, param, value);
    }
  }

  /**
   * Writes the timeline's current value for the id into output instead of returning it.
   */
  public void getTypedParam(final NoteTimelineWidget timeline, final int param,
      final ParameterValue output) {
    assert (Assertions.check(timeline != null));
    assert (Assertions.check(param != 0));
    switch (param) {
    case 7604:
      timeline.savePitchScroll(output);
      break;
    case 9038:
      timeline.saveDipsPerPitch(output);
      break;
    case 9039:
      timeline.savePixelsPerPitch(output);
      break;
    default:
      super.getTypedParam(timeline, param, output);
    }
  }

  /**
   * This overload and the ones after it only narrow the argument type and call the
   * NoteTimelineWidget version with the same id and value.
   */
  @Override
  public void getTypedParam(final Target target, final int param,
      final ParameterValue output) {
    getTypedParam((NoteTimelineWidget) target, param, output);
  }

  @Override
  public void setTypedParam(final Target target, final int param,
      final ParameterValue value) {
    setTypedParam((NoteTimelineWidget) target, param, value);
  }

  @Override
  public void setScaledDoubleParam(final Target target, final int param,
      final double value) {
    setScaledDoubleParam((NoteTimelineWidget) target, param, value);
  }

  @Override
  public void setDoubleParam(final Target target, final int param, final double value) {
    setDoubleParam((NoteTimelineWidget) target, param, value);
  }

  @Override
  public double getDoubleParam(final Target target, final int param) {
    return getDoubleParam((NoteTimelineWidget) target, param);
  }

  @Override
  protected void storeDoubleParam(final Target target, final int param,
      final double value) {
    storeDoubleParam((NoteTimelineWidget) target, param, value);
  }

  @Override
  public void getTypedParam(final Res obj, final int param,
      final ParameterValue output) {
    getTypedParam((NoteTimelineWidget) obj, param, output);
  }

  @Override
  public void setTypedParam(final Res obj, final int param, final ParameterValue value) {
    setTypedParam((NoteTimelineWidget) obj, param, value);
  }

  @Override
  public void setScaledDoubleParam(final Res obj, final int param, final double value) {
    setScaledDoubleParam((NoteTimelineWidget) obj, param, value);
  }

  @Override
  public void setDoubleParam(final Res obj, final int param, final double value) {
    setDoubleParam((NoteTimelineWidget) obj, param, value);
  }

  @Override
  protected void storeDoubleParam(final Res child, final int param,
      final double value) {
    storeDoubleParam((NoteTimelineWidget) child, param, value);
  }

  @Override
  public double getDoubleParam(final Res obj, final int param) {
    return getDoubleParam((NoteTimelineWidget) obj, param);
  }

}
