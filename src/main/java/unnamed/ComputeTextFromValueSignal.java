/*
 * Carries one request for the text that shows a value: a plug-in device parameter, a request id
 * and a normalized value. All three are set once in the constructor, and the getters only read
 * them back.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.PluginDeviceParameter;

/**
 * Asks the engine for the text that shows a normalized value, for one request.
 */
public class ComputeTextFromValueSignal {

  private final PluginDeviceParameter parameter;
  private final int requestId;
  private final double normalizedValue;

  public ComputeTextFromValueSignal(final PluginDeviceParameter parameter, final int requestId, final double normalizedValue) {
    this.parameter = parameter;
    this.requestId = requestId;
    this.normalizedValue = normalizedValue;
  }

  public PluginDeviceParameter getParameter() {
    return parameter;
  }

  public int getRequestId() {
    return requestId;
  }

  public double getNormalizedValue() {
    return normalizedValue;
  }
}
