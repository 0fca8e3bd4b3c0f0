package unnamed;

public interface SidechainHolder {
  Object getSidechainInput();
}
