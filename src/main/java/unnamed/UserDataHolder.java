package unnamed;

/**
 * A cursor that holds the model of the user's selection it follows.
 */
public interface UserDataHolder extends ModelHolder {
}
