package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The engine object a plugin device parameter's atom makes for field 2998: the parameter's accessor, made
 * for one parameter, a PluginDeviceParameter.
 */
public class ParameterAccessor {

  private final ModelObject parameter;

  public ParameterAccessor(final ModelObject parameter) {
    this.parameter = parameter;
  }

  public ModelObject getParameter() {
    return parameter;
  }
}
