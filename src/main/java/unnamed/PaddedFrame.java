package unnamed;

public interface PaddedFrame {
}
