package unnamed;

public class ModifierState {
}
