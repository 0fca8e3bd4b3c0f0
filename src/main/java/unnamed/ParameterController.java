package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The engine object a plugin device parameter's atom makes for field 3757: the parameter's controller, made
 * for one parameter, a PluginDeviceParameter.
 */
public class ParameterController {

  private final ModelObject parameter;

  public ParameterController(final ModelObject parameter) {
    this.parameter = parameter;
  }

  public ModelObject getParameter() {
    return parameter;
  }
}
