/*
 * Holds nine shared FocusModifier instances, created once when the class loads. Each pairs a
 * content lambda with a fixed integer and a false flag. Six wrap MeetingLambdas kinds 1 through 6,
 * such as the title text, the subtitle and the delete icon. The other three wrap
 * ActionButtonContent variants.
 */
package app.notes;

import app.composable.FocusModifier;

public abstract class MeetingLambdaCache {
    public static final FocusModifier meetingStart = new FocusModifier(ActionButtonContent.secondaryVariant, -902583586, false);
    public static final FocusModifier titleText = new FocusModifier(MeetingLambdas.TitleText, -1635661725, false);
    public static final FocusModifier subtitle = new FocusModifier(MeetingLambdas.Subtitle, 1956709732, false);
    public static final FocusModifier meetingMiddle = new FocusModifier(ActionButtonContent.tertiaryVariant, 1530303431, false);
    public static final FocusModifier caption = new FocusModifier(MeetingLambdas.Caption, 1416848396, false);
    public static final FocusModifier heading = new FocusModifier(MeetingLambdas.Heading, 532112589, false);
    public static final FocusModifier meetingEnd = new FocusModifier(ActionButtonContent.quaternaryVariant, -373640324, false);
    /**
     * Wraps kind 5, so it draws the cached delete icon in the error colour.
     */
    public static final FocusModifier divider = new FocusModifier(MeetingLambdas.Divider, 1551539733, false);
    public static final FocusModifier footer = new FocusModifier(MeetingLambdas.Footer, -611454728, false);
}
