package app.avatar;

/**
 * One decoration of an avatar style's outfit (AvatarStyle.outfitDetails): a filled LineMarker or a
 * stroked LinePath.
 */
public abstract class AvatarDecoration {
}
