package unnamed;

public interface TakeGroupSource {
}
