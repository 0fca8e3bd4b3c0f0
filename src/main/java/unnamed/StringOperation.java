package unnamed;

public class StringOperation {
}
