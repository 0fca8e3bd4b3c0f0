package unnamed;

public class Defaults {
}
