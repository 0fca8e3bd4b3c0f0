package unnamed;

/**
 * A cursor that holds the model of the user's selection it follows, and a piece of data its user
 * attaches to it.
 */
public interface UserDataHolder extends ModelHolder {

    void setUserData(Object userData);

    Object getUserData();
}
