package app.theme;

/** Colours a settings card is given by its caller: {@code color} is the checked colour of its switch (packed Compose Color). */
public final class CardColors {
    public final long color;

    public CardColors(long color) {
        this.color = color;
    }
}
