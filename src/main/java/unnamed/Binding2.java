package unnamed;

public interface Binding2 {
}
