package unnamed;

public interface TakeList {
}
