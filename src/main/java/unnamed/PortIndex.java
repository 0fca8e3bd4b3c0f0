package unnamed;

public class PortIndex {
}
