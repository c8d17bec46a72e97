package app.device;

/**
 * Holds the cached composable lambda for the content text.
 */
public abstract class ContentCache {

    /**
     * Built once when the class loads and shared by every caller afterwards.
     */
    public static final T.a_2 defaultContentText;

    static {
        ContentLambda body = ContentLambda.INSTANCE;
        defaultContentText = new T.a_2(body, 817596462, false);
    }
}
