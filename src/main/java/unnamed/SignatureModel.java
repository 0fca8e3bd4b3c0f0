package unnamed;

public interface SignatureModel {
}
