package unnamed;

public abstract class XyzSourceBase {
}
