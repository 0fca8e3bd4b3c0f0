package unnamed;

public class FileSameContentValidator {
}
