package unnamed;

public class ActivationSucceedAction {
}
