package unnamed;

public interface HorizontalGroup {
}
