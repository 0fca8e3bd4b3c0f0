package unnamed;

public interface SendNode {
  Object getAmount();

  void setModeValue(SendModeType sendModeType);

  Object getModeValue();

  Object getTargetNode();
}
