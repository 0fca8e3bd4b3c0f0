package unnamed;

public interface OutputRoute {
}
