package unnamed;

/**
 * A module a control starts, known by its ids.
 */
public interface StartableModule {

    java.util.Collection getIds();
    void setId(String id);
}
