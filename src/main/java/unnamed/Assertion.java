package unnamed;

public interface Assertion {
    Object getSeverity();
}
