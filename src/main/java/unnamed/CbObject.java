package unnamed;

public abstract class CbObject {
}
