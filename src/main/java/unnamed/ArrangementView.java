package unnamed;

public interface ArrangementView {
}
