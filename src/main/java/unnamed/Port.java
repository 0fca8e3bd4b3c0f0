package unnamed;

public class Port {
}
