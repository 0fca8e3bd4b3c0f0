package unnamed;

public class InvalidActivationFileException {
}
