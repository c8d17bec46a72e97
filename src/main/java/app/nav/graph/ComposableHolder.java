/*
 * Creates seven shared T.a_2 values once, when the class is first initialized, and each one pairs
 * a static TextButtonLabel or TitleText lambda with a fixed int and false. The field names do not
 * follow construction order; for example, ITEM_FOUR holds CONFIRM and ITEM_SIX holds
 * HEADING_SMALL.
 */
package app.nav.graph;

public abstract class ComposableHolder {
    public static final T.a_2 ITEM_FIVE;
    public static final T.a_2 ITEM_FOUR;
    public static final T.a_2 ITEM_ONE;
    public static final T.a_2 ITEM_SEVEN;
    public static final T.a_2 ITEM_SIX;
    public static final T.a_2 ITEM_THREE;
    public static final T.a_2 ITEM_TWO;

    static {
        TextButtonLabel cancel = TextButtonLabel.CANCEL;
        ITEM_ONE = new T.a_2(cancel, -469661391, false);
        TitleText headingLarge = TitleText.HEADING_LARGE;
        ITEM_TWO = new T.a_2(headingLarge, 958753610, false);
        TitleText headingMedium = TitleText.HEADING_MEDIUM;
        ITEM_THREE = new T.a_2(headingMedium, 1103163305, false);
        TextButtonLabel confirm = TextButtonLabel.CONFIRM;
        ITEM_FOUR = new T.a_2(confirm, -472430076, false);
        TextButtonLabel dismiss = TextButtonLabel.DISMISS;
        ITEM_FIVE = new T.a_2(dismiss, -1395597502, false);
        TitleText headingSmall = TitleText.HEADING_SMALL;
        ITEM_SIX = new T.a_2(headingSmall, -701876259, false);
        TitleText headingTiny = TitleText.HEADING_TINY;
        ITEM_SEVEN = new T.a_2(headingTiny, 984023676, false);
    }
}
