package unnamed;

public class PerDisplayPortBoolean {
}
