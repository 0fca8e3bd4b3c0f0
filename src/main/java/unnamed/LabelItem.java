package unnamed;

public interface LabelItem {
}
