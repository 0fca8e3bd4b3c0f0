package unnamed;

public class FileExistenceValidator {
}
