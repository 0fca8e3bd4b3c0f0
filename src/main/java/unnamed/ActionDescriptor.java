package unnamed;

public class ActionDescriptor {
    // NP-TODO String getDisplayName()
}
