package unnamed;

public abstract class AsyncTask {
}
