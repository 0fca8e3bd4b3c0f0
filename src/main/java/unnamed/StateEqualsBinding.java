package unnamed;

public class StateEqualsBinding {
}
