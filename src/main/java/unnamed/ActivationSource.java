package unnamed;

public interface ActivationSource {
}
