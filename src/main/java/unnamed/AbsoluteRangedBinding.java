/*
 * Binds an absolute MIDI control to a ranged value: a hardware position already normalized to 0..1
 * is passed through mapToRange, inherited from RangedValueBinding, which also receives the min and
 * max. The result is written to the value proxy using the session's current take-over mode.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.values.RangedValueProxy;

public class AbsoluteRangedBinding extends RangedValueBinding implements AbsoluteHardwareControlBinding
{
	public AbsoluteRangedBinding (final AbsoluteMidiControl midiInput, final RangedValueProxy rangedValueProxy, final double minValue, final double maxValue){
		super(midiInput, rangedValueProxy, minValue, maxValue);
	}


	@Override
	public void setNormalizedValue(final double value) {
		assert verify( isDocumentThread());
		// Input must already be normalized; a value outside 0..1 fails this assertion when
		// assertions are enabled.
		assert verify(value >= 0. && value <= 1.);
		
		final double unscaledValue = mapToRange( value);
		
		((RangedValueProxy)getValueProxy()).doSetNormalizedValueWithTakeOver( unscaledValue, Application.getInstance().getSession().getControllerSettings().getTakeOverMode(),
				null);
	}

}
