package unnamed;

public interface SizePolicy {
}
