/*
 * Holds one shared FocusModifier wrapping MeetingLambdas.ButtonCaption, the content that draws the
 * menu icon.
 */
package app.notes;

import app.composable.FocusModifier;

public abstract class ComposableHolder {
    public static final FocusModifier composable = new FocusModifier(MeetingLambdas.ButtonCaption, -281289830, false);
}
