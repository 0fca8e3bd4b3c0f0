package unnamed;

public interface ViewModel2 {
}
