package unnamed;

public class BankStateException {
}
