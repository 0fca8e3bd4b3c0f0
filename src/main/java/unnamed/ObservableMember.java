package unnamed;

public interface ObservableMember {
}
