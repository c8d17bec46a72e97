// Stand-in for androidx.emoji2.text.MetadataRepo.Node (AndroidX emoji2; package-private there)
// under an invented name: a plain holder of the node's emoji data (app.emoji.EmojiMetadata).
package app.emoji;

public final class EmojiNode {
    public EmojiMetadata data;
}
