/*
 * Base for modulators whose parameters are a modulator parameter set, a Freq parameter and a named
 * set, all made for this modulator's context and scope.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Modulator;

public abstract class PitchModulatorBase extends ModulatorBase
  implements Modulator {


  protected PitchModulatorBase() {
  }

  protected final void initDefaults() {
    super.reset();
    applyDefaults();
  }

  @Override
  protected void defineParameters() {
    this.addParameter(ModulatorParameters.create(this.getContext(), this.getScope()));
    // Freq spans 0 to 127 and starts at 60.
    this.addParameter(ParameterFactory.create("Freq",
        ClipSettings.create(0.0, 127.0, 60.0, CurveType.PITCH, CurveType.LINEAR, CurveFlag.HERTZ),
        this.getScope()));
    this.addNamed(ModulatorParameters.createFor(this.getContext(), this.getScope()));
  }
}
