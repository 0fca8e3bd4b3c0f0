package unnamed;

/**
 * A cursor that carries a piece of data its user attaches to it.
 */
public interface UserDataHolder {

    void setUserData(Object userData);

    Object getUserData();
}
