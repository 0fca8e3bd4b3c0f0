package unnamed;

public interface AutomatedParameter {
    boolean isCompatibleWith(AutomatedParameter automatedParameter);

    /** The parameter's name, as lanes and their operations show it. */
    String getName();
}
