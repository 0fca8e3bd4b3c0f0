package unnamed;

public class GapBuffer {
}
