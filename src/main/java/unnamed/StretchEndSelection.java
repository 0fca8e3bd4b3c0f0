package unnamed;

public class StretchEndSelection {
}
