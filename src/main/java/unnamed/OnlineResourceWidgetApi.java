package unnamed;

public interface OnlineResourceWidgetApi {
    String getResourceId();
}
