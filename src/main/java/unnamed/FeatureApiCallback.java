package unnamed;

public abstract class FeatureApiCallback extends ApiCallback {
    public FeatureApiCallback() {
        // Every subclass shares the id 4.
        super(4);
    }

    public abstract FeatureInfo[] getRequiredFeatures(ApiManager.ClientConnection<?> api);

    public abstract boolean isSupported(ApiManager.ClientConnection<?> api);
}
