package unnamed;

public class StretchSingleSelection {
}
