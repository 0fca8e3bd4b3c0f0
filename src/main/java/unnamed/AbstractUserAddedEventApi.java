package unnamed;

public interface AbstractUserAddedEventApi {
    void freeze();

    boolean isFrozen();

    void accept(EventVisitor visitor);
}
