package unnamed;

public class AbstractEnvelopeLoader {
}
