package unnamed;

public class TypeDiff {
}
