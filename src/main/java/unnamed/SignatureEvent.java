package unnamed;

public class SignatureEvent {
}
