package unnamed;

public interface SidechainHolder {
}
