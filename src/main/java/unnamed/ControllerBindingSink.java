package unnamed;

public interface ControllerBindingSink {
}
