package unnamed;

public interface RealAtom {
}
