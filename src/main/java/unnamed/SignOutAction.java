package unnamed;

public class SignOutAction {
}
