package unnamed;

public interface FrameFormat {
}
