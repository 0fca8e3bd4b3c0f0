package unnamed;

import com.drarovan.flt.document.core.master.device.PluginDeviceParameter;

/**
 * Asks the engine for the normalized value that a text stands for, for one request.
 */
public class ComputeValueFromTextSignal {

  private final PluginDeviceParameter parameter;
  private final int requestId;
  private final String text;

  public ComputeValueFromTextSignal(final PluginDeviceParameter parameter, final int requestId, final String text) {
    this.parameter = parameter;
    this.requestId = requestId;
    this.text = text;
  }

  public PluginDeviceParameter getParameter() {
    return parameter;
  }

  public int getRequestId() {
    return requestId;
  }

  public String getText() {
    return text;
  }
}
