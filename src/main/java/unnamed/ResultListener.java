package unnamed;

/**
 * Listener that receives a single result object.
 */
public interface ResultListener extends BaseListener {

   void onResult(Touchable object);
}
