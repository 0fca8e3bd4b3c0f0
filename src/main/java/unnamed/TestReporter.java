package unnamed;

public class TestReporter {
}
