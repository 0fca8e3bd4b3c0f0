package unnamed;

public class CountLabels {
}
