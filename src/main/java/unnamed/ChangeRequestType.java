package unnamed;

public abstract class ChangeRequestType {
}
