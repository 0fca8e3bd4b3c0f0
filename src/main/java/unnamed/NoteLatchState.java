package unnamed;

public class NoteLatchState {
}
