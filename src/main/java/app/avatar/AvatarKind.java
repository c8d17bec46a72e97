package app.avatar;

/**
 * The avatar a voice shows (AvatarSupportCases.avatarKindForVoice); the voice screen switches on the ordinal: JIA 0,
 * FEMALE 1, MALE 2.
 */
public enum AvatarKind {
    JIA,
    FEMALE,
    MALE
}
