/*
 * Builds settings for a biquad filter. They hold a filter-type choice that starts at index 0, then
 * Freq, Gain and Q parameters, then a filter device made from the same context. Construction goes
 * through create(), which builds the base and the parameters before configure() sets the name.
 */
package unnamed;

public class BiquadCoeffSettings extends ParameterizedSettings implements Identified2 {
   public static BiquadCoeffSettings create() {
      BiquadCoeffSettings settings = new BiquadCoeffSettings();
      settings.init();
      settings.configure();

      assert AssertUtil.holds(settings.isReady());

      return settings;
   }

   protected BiquadCoeffSettings() {
   }

   protected final void init() {
      super.initBase();
      this.buildParams();
   }

   @Override
   public void configure() {
      super.configure();
      this.setName("Biquad Coeff");
   }

   @Override
   protected void addParameters() {
      this.addParameter(EnumParameters.create(IndexedValueNode.create(FilterType.values(), 0), this.getContext()));
      // Each range is created with its own curve, and then its curve is set to LINEAR. Freq spans
      // 20 to 20000 Hz from 1000, Gain spans -24 to 24 dB from 0, and Q spans 0.1 to 10 from 1.
      ParameterFactory freq;
      (freq = ParameterFactory.create("Freq", ClipSettings.createRange(20.0D, 20000.0D, 1000.0D, CurveType.PITCH, CurveFlag.HERTZ), this.getContext())).getRange().setCurve(CurveType.LINEAR);
      ParameterFactory gain;
      (gain = ParameterFactory.create("Gain", ClipSettings.createRangeDb(-24.0D, 24.0D, 0.0D, CurveType.DECIBEL, CurveFlag.DECIBEL), this.getContext())).getRange().setCurve(CurveType.LINEAR);
      ParameterFactory q;
      (q = ParameterFactory.create("Q", ClipSettings.createRange(0.1D, 10.0D, 1.0D, CurveType.LOG10, CurveFlag.NONE), this.getContext())).getRange().setCurve(CurveType.LINEAR);
      this.addParameter(freq);
      this.addParameter(gain);
      this.addParameter(q);
      this.addDevice(BiquadFilterDevice.createFromParams(this.getContext()));
   }
}
