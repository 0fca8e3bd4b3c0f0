package unnamed;

public interface AutomatedParameter {
    boolean isCompatibleWith(AutomatedParameter automatedParameter);
}
