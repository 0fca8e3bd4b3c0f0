package unnamed;

public interface FastList {
}
