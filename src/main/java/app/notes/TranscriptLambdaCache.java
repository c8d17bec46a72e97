/*
 * Holds two shared FocusModifier instances: one wraps ActionButtonContent.quinaryVariant, and the
 * other wraps MeetingLambdas.Spacer, which draws the save-failed title.
 */
package app.notes;

import app.composable.FocusModifier;

public abstract class TranscriptLambdaCache {
    public static final FocusModifier transcript = new FocusModifier(ActionButtonContent.quinaryVariant, -972928911, false);
    public static final FocusModifier spacer = new FocusModifier(MeetingLambdas.Spacer, 1347861496, false);
}
