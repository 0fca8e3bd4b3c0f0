package unnamed;

public interface CueDestinationModel {

    boolean isDisposed();

    boolean hasAccess();

    void onChildAdded(ChildItem childItem);
}
