/*
 * Four shared FocusModifier wrappers, created once when the class loads, each around one static
 * TextButtonLabel or TitleTextContent instance with its own fixed integer and a false flag.
 */
package app.ui.conversation;

import composable.FocusModifier;

public abstract class ConversationComposables {
    public static final FocusModifier lambda1 = new FocusModifier(TextButtonLabel.firstButton, -1389097270, false);
    public static final FocusModifier lambda2 = new FocusModifier(TextButtonLabel.secondButton, 831849224, false);
    public static final FocusModifier lambda3 = new FocusModifier(TitleTextContent.firstText, -70088413, false);
    public static final FocusModifier lambda4 = new FocusModifier(TitleTextContent.secondText, -1107098814, false);
}
