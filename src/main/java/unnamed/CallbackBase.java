package unnamed;

public abstract class CallbackBase {
    public abstract void onError(String err);

    public abstract void onResult(ItemList t, ResultContext context);
}
