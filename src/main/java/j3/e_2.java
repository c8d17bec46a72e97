package j3;

/**
 * The app's composable singletons j3.e_2 as far as the built files use them: s, the value
 * AppUtilsKt.MeetingScreen compares in its changed mask for its second slot. Nothing in the first
 * commit draws it or says what it holds, so it is a plain marker object.
 */
public final class e_2 {
    private e_2() {}

    public static final Object s = new Object();
}
