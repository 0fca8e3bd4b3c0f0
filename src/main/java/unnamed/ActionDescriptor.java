package unnamed;

public class ActionDescriptor {
}
