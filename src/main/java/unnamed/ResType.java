package unnamed;

public abstract class ResType {
}
