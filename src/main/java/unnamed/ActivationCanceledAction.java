package unnamed;

public class ActivationCanceledAction {
}
