package unnamed;

public class ValidatorHandle {
}
