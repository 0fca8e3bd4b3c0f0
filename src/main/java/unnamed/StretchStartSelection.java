package unnamed;

public class StretchStartSelection {
}
