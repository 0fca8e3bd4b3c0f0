package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The engine object DeviceParameterAtom builds for a parameter's proxy id: it holds the parameter
 * it stands for, as ParameterAccessor and ParameterController do for theirs.
 */
public class ParameterProxy {

  private final ModelObject parameter;

  public ParameterProxy(final ModelObject parameter) {
    this.parameter = parameter;
  }

  public ModelObject getParameter() {
    return parameter;
  }
}
