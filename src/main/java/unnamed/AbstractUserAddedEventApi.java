package unnamed;

public interface AbstractUserAddedEventApi {
    void accept(EventVisitor visitor);
}
