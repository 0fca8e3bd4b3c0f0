package unnamed;

import com.drarovan.ramona.core.Res;

public interface SendNode {
  Res getAmount();

  void setModeValue(SendModeType sendModeType);

  SendModeType getModeValue();

  /** The track the send feeds. */
  Target2 getTargetNode();
}
