package unnamed;

public interface SidechainNode {
}
