package unnamed;

public class CodeGenAssertions {
}
