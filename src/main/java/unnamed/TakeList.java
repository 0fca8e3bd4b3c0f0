package unnamed;

public interface TakeList {
    double size();

    Object get(int index);
}
