package app.voice;

/**
 * A card of the voice feature grid (app.ui.conversation.ContentLambdaCases kind 1): its title and description
 * strings, and the name its pick hands on (TaskDispatcher 12, ActionRunner 1), written from those callers.
 */
public final class FeatureCard {
    public final String name;
    public final int titleRes;
    public final int descriptionRes;

    public FeatureCard(String name, int titleRes, int descriptionRes) {
        this.name = name;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
