/*
 * Non-stepped parameter whose value is set once through create and whose voices come from
 * PercentVoice.create. It also carries a lane time that callers may read and write at any point.
 */
package unnamed;

public class PercentValueParameter extends ParameterBase implements ParameterLike, ChildElement {

  public static final ClipSettings DEFAULT_SPEC = ClipSettings.create(0.0, 2.0, 1.0, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.PERCENT, ValueFormat.MIN);

  public static PercentValueParameter create(double value){
    PercentValueParameter parameter;
    parameter = new PercentValueParameter();
    parameter.setValue(value);
    // Runs after setValue has stored the value and called refresh, so it sees the new value.
    parameter.updateState();
    assert AssertUtil.check(parameter.getValue());
    return parameter;
  }

  /** The time the value takes effect at, as a lane event (LaneSegmentBuilder splits audio events there). */
  private double time;

  protected PercentValueParameter() {
  }

  public double getTime() {
    return time;
  }

  public void setTime(double time) {
    this.time = time;
  }

  @Override
  protected PercentVoice createVoice(CurveSource2 curve, AudioEvent event, ClipMarker envelope, int source, boolean autoRelease){
    return PercentVoice.create(this, source, event, curve, envelope, autoRelease);
  }

  protected final void setValue(double value) {
    // Checked only with Java assertions enabled; otherwise a negative value reaches setBaseValue
    // unchanged.
    assert AssertUtil.check(value >= 0);
    super.setBaseValue(value);
    refresh();
  }


  @Override
  protected boolean isStepped() {
    return false;
  }
}
