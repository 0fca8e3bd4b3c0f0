package unnamed;

public class OnsetDetector {
}
