package unnamed;

public class UnknownActivationException {
}
