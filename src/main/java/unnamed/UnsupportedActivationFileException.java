package unnamed;

public class UnsupportedActivationFileException {
}
