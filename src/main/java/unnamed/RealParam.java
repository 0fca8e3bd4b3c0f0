package unnamed;

public interface RealParam {
}
