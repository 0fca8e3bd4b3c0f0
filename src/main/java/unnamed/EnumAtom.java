package unnamed;

public interface EnumAtom {
}
