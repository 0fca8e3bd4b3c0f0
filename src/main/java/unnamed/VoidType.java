package unnamed;

public class VoidType {
}
