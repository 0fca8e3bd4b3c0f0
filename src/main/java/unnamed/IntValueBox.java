package unnamed;

public class IntValueBox {
}
