package unnamed;

public interface ValueSetting {
    int getValue();

    String getName();

    /** The setting's object id (IntegerParameterNode answers it as a ModelObject). */
    int getId();
}
