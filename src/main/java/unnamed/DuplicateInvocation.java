package unnamed;

public class DuplicateInvocation {
}
