package unnamed;

public interface SignatureItem {
}
