package unnamed;

public interface SendNode {
}
