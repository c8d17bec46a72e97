package app.avatar;

import java.util.ArrayList;

/**
 * Shared avatar colors and helpers. Most skin, outfit and hair constants come in light/shade pairs
 * that AvatarStyle turns into two-stop brushes. Male hair also has a mid tone, so it gets three
 * stops. The animated avatar (Avatar) and the voice-to-avatar mapping (avatarKindForVoice) are in
 * AvatarSupportCases.java (README, left out).
 */
public abstract class AvatarSupport {
    public static final long FEMALE_SKIN_LIGHT = app.graphics.E_2.c(4294963430L);
    public static final long FEMALE_SKIN_SHADE = app.graphics.E_2.c(4294299840L);
    public static final long MALE_SKIN_LIGHT = app.graphics.E_2.c(4294830299L);
    public static final long MALE_SKIN_SHADE = app.graphics.E_2.c(4293577136L);
    public static final long FEMALE_OUTFIT_LIGHT = app.graphics.E_2.c(4291941851L);
    public static final long FEMALE_OUTFIT_SHADE = app.graphics.E_2.c(4288455599L);
    public static final long MALE_OUTFIT_LIGHT = app.graphics.E_2.c(4281153352L);
    public static final long MALE_OUTFIT_SHADE = app.graphics.E_2.c(4279902252L);
    public static final long FEMALE_HAIR_LIGHT = app.graphics.E_2.c(4283052064L);
    public static final long FEMALE_HAIR_SHADE = app.graphics.E_2.c(4281147156L);
    public static final long MALE_HAIR_LIGHT = app.graphics.E_2.c(4281153352L);
    public static final long MALE_HAIR_MID = app.graphics.E_2.c(4280166715L);
    public static final long MALE_HAIR_SHADE = app.graphics.E_2.c(4279179050L);
    public static final long SOFT_PINK = app.graphics.E_2.c(4294747557L);
    public static final long FEMALE_LIP = app.graphics.E_2.c(4291320418L);
    public static final long FEMALE_LIP_HIGHLIGHT = app.graphics.E_2.c(4292113275L);
    public static final long MALE_LIP = app.graphics.E_2.c(4288567898L);
    public static final long MALE_LIP_HIGHLIGHT = app.graphics.E_2.c(4290341482L);

    /**
     * Parses SVG path data into a path.
     */
    public static final d0.h_2 parsePath(String pathData) {
        // Each call creates a fresh parser and path. AvatarStyle calls this dozens of times, which
        // is why Avatar caches the style.
        k2.e_2 parser = new k2.e_2(9);
        parser.m(pathData);
        d0.h_2 path = app.graphics.E_2.g();
        return h0.b_2.d((ArrayList) parser.c, path);
    }
}
