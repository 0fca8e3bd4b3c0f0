package unnamed;

public class FileContentsValidator {
}
