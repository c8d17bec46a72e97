/*
 * Builds a fixed set of drawing values for one of two avatar variants, chosen by the single
 * constructor flag. Every field is public and final and is set once in the constructor, so an
 * instance is a read-only bundle of values. Shapes come from SVG path strings run through
 * AvatarSupport.parsePath, and colors come from AvatarSupport constants or numeric literals passed
 * to app.graphics.E_2. Female geometry sits around x = 200 and male geometry around x = 600, so
 * each variant occupies its own horizontal region of the same coordinate space.
 */
package app.avatar;

import java.util.List;

public final class AvatarStyle {
    public final d0.z_2 skinBrush;
    public final d0.z_2 outfitBrush;
    public final d0.z_2 hairBrush;
    public final d0.h_2 bodyPath;
    public final d0.h_2 neckPath;
    /**
     * Stored as long values built from two floats each: the female face center comes from (200,
     * 250) and its size from (164, 176).
     */
    public final long faceCenter;
    public final long faceSize;
    /**
     * earCenters, cheekCenters, eyebrowPaths and eyeCenters each hold two entries, smaller x
     * first; for the female eyes that is x = 165 and x = 235, 35 units either side of the face
     * center x of 200.
     */
    public final List earCenters;
    public final List cheekCenters;
    public final List eyebrowPaths;
    public final List eyeCenters;
    public final long eyeSize;
    /**
     * Highlight centers are offsets of the matching eye center: the female upper ones move 5 right
     * and 6 lower in y (165,250 to 170,244), the lower ones 3 left and 4 higher in y (165,250 to
     * 162,254).
     */
    public final List eyeHighlightCenters;
    public final List eyeLowerHighlightCenters;
    public final d0.h_2 nosePath;
    /**
     * Kept as four plain floats; mouthX equals the face center x in both variants (200 female, 600
     * male), with width 16 and height 14 for the female mouth.
     */
    public final float mouthX;
    public final float mouthY;
    public final float mouthWidth;
    public final float mouthHeight;
    public final long lipColor;
    public final long lipHighlightColor;
    public final d0.h_2 hairPath;
    public final List hairFrontPaths;
    public final List hairStrandPaths;
    public final List hairDetailStrokes;
    /**
     * Null for the male variant, since only the female branch assigns a path here.
     */
    public final d0.h_2 bodyOverlayPath;
    public final List collarStrokes;
    /**
     * Empty for the female variant; the male branch fills it with a mix of LineMarker and LinePath
     * entries, so readers must handle both AvatarDecoration subtypes.
     */
    public final List outfitDetails;

    /**
     * Nothing besides isFemale is read. Brushes are set first, then body and neck paths, then the
     * branch-specific fields.
     */
    public AvatarStyle(boolean isFemale) {
        List skinColors;
        if (isFemale) {
            skinColors = E3.o_2.i0(new d0.s_2[]{new d0.s_2(AvatarSupport.FEMALE_SKIN_LIGHT), new d0.s_2(AvatarSupport.FEMALE_SKIN_SHADE)});
        } else {
            skinColors = E3.o_2.i0(new d0.s_2[]{new d0.s_2(AvatarSupport.MALE_SKIN_LIGHT), new d0.s_2(AvatarSupport.MALE_SKIN_SHADE)});
        }
        // Skin and outfit brushes are each built from a two-entry list, light color first and
        // shade second.
        this.skinBrush = Y1.j.w(skinColors);
        List outfitColors;
        if (isFemale) {
            outfitColors = E3.o_2.i0(new d0.s_2[]{new d0.s_2(AvatarSupport.FEMALE_OUTFIT_LIGHT), new d0.s_2(AvatarSupport.FEMALE_OUTFIT_SHADE)});
        } else {
            outfitColors = E3.o_2.i0(new d0.s_2[]{new d0.s_2(AvatarSupport.MALE_OUTFIT_LIGHT), new d0.s_2(AvatarSupport.MALE_OUTFIT_SHADE)});
        }
        this.outfitBrush = Y1.j.w(outfitColors);
        if (isFemale) {
            this.hairBrush = Y1.j.w(E3.o_2.i0(new d0.s_2[]{new d0.s_2(AvatarSupport.FEMALE_HAIR_LIGHT), new d0.s_2(AvatarSupport.FEMALE_HAIR_SHADE)}));
        } else {
            // Male hair passes three colors (light, mid, shade) where female hair passes two.
            this.hairBrush = Y1.j.w(E3.o_2.i0(new d0.s_2[]{new d0.s_2(AvatarSupport.MALE_HAIR_LIGHT), new d0.s_2(AvatarSupport.MALE_HAIR_MID), new d0.s_2(AvatarSupport.MALE_HAIR_SHADE)}));
        }
        // The female body spans x 120 to 280 around 200 and the male body x 500 to 700 around 600;
        // the neck paths follow the same split.
        this.bodyPath = AvatarSupport.parsePath(isFemale ? "M 120 520 C 120 430 150 380 200 380 C 250 380 280 430 280 520 Z" : "M 500 520 C 500 430 535 375 600 375 C 665 375 700 430 700 520 Z");
        this.neckPath = AvatarSupport.parsePath(isFemale ? "M 180 330 L 180 390 Q 200 405 220 390 L 220 330 Z" : "M 577 330 L 577 395 Q 600 410 623 395 L 623 330 Z");
        // One shared empty list, used for the female outfitDetails and the male hairStrandPaths.
        List empty = E3.w_2.b;
        if (isFemale) {
            this.faceCenter = t3.a_2.c(200.0F, 250.0F);
            this.faceSize = b2.z_2.n(164.0F, 176.0F);
            this.earCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(122.0F, 255.0F)), new c0.c_2(t3.a_2.c(278.0F, 255.0F))});
            this.cheekCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(155.0F, 275.0F)), new c0.c_2(t3.a_2.c(245.0F, 275.0F))});
            this.eyebrowPaths = E3.o_2.i0(new d0.h_2[]{AvatarSupport.parsePath("M 150 228 Q 162 218 175 223"), AvatarSupport.parsePath("M 225 223 Q 238 218 250 228")});
            this.eyeCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(165.0F, 250.0F)), new c0.c_2(t3.a_2.c(235.0F, 250.0F))});
            this.eyeSize = b2.z_2.n(28.0F, 34.0F);
            this.eyeHighlightCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(170.0F, 244.0F)), new c0.c_2(t3.a_2.c(240.0F, 244.0F))});
            this.eyeLowerHighlightCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(162.0F, 254.0F)), new c0.c_2(t3.a_2.c(232.0F, 254.0F))});
            this.nosePath = AvatarSupport.parsePath("M 198 266 Q 202 273 196 276");
            this.mouthX = 200.0F;
            this.mouthY = 292.0F;
            this.mouthWidth = 16.0F;
            this.mouthHeight = 14.0F;
            this.lipColor = AvatarSupport.FEMALE_LIP;
            this.lipHighlightColor = AvatarSupport.FEMALE_LIP_HIGHLIGHT;
            this.hairPath = AvatarSupport.parsePath("M 115 240 C 115 150 140 110 200 110 C 260 110 285 150 285 240 C 285 280 270 315 250 325 Q 255 280 250 220 C 230 195 170 195 150 220 Q 145 280 150 325 C 130 315 115 280 115 240 Z");
            this.hairFrontPaths = E3.o_2.i0(new d0.h_2[]{AvatarSupport.parsePath("M 115 240 C 115 150 140 110 200 110 C 260 110 285 150 285 240 C 280 210 265 185 240 175 C 215 165 185 165 160 175 C 135 185 120 210 115 240 Z"), AvatarSupport.parsePath("M 118 235 C 125 195 150 175 185 175 C 170 185 155 200 148 220 C 142 238 140 255 140 270 C 132 260 122 250 118 235 Z")});
            this.hairStrandPaths = s4.l_2.P(AvatarSupport.parsePath("M 140 240 C 145 210 160 195 185 192 C 170 202 158 218 155 240 C 152 258 152 275 155 290 C 148 280 142 260 140 240 Z"));
            // Each stroke pairs a parsed path with a color; the first two and last two share a
            // color literal and mirror each other across x = 200 (150 vs 250, 125 vs 275).
            this.hairDetailStrokes = E3.o_2.i0(new D3.g_2[]{new D3.g_2(AvatarSupport.parsePath("M 150 320 Q 160 335 175 340"), new d0.s_2(app.graphics.E_2.c(2569871124L))), new D3.g_2(AvatarSupport.parsePath("M 250 320 Q 240 335 225 340"), new d0.s_2(app.graphics.E_2.c(2569871124L))), new D3.g_2(AvatarSupport.parsePath("M 160 128 Q 200 118 240 133"), new d0.s_2(app.graphics.E_2.c(2155500086L))), new D3.g_2(AvatarSupport.parsePath("M 148 156 Q 175 141 205 145"), new d0.s_2(app.graphics.E_2.b(1501188662))), new D3.g_2(AvatarSupport.parsePath("M 245 160 Q 225 143 205 146"), new d0.s_2(app.graphics.E_2.b(1501188662))), new D3.g_2(AvatarSupport.parsePath("M 125 255 Q 120 275 125 295"), new d0.s_2(app.graphics.E_2.c(2569871124L))), new D3.g_2(AvatarSupport.parsePath("M 275 255 Q 280 275 275 295"), new d0.s_2(app.graphics.E_2.c(2569871124L)))});
            this.bodyOverlayPath = AvatarSupport.parsePath("M 120 520 C 120 480 150 460 200 460 C 250 460 280 480 280 520 Z");
            this.collarStrokes = E3.o_2.i0(new D3.g_2[]{new D3.g_2(AvatarSupport.parsePath("M 170 390 L 200 440 L 230 390"), new d0.s_2(app.graphics.E_2.c(4288455599L))), new D3.g_2(AvatarSupport.parsePath("M 170 390 L 185 385 L 200 440 L 215 385 L 230 390"), new d0.s_2(app.graphics.E_2.c(4293257195L)))});
            this.outfitDetails = empty;
            // The early return is required: every field is final, and falling through would assign
            // the male values a second time, which Java rejects at compile time.
            return;
        }
        // Male branch, reached only when isFemale is false; its eye highlights follow the female
        // pattern, shifted 5 right and 7 lower in y (568,254 to 573,247).
        this.faceCenter = t3.a_2.c(600.0F, 255.0F);
        this.faceSize = b2.z_2.n(148.0F, 184.0F);
        this.earCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(526.0F, 260.0F)), new c0.c_2(t3.a_2.c(674.0F, 260.0F))});
        this.cheekCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(560.0F, 280.0F)), new c0.c_2(t3.a_2.c(640.0F, 280.0F))});
        this.eyebrowPaths = E3.o_2.i0(new d0.h_2[]{AvatarSupport.parsePath("M 548 234 Q 562 224 578 228"), AvatarSupport.parsePath("M 652 234 Q 638 224 622 228")});
        this.eyeCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(568.0F, 254.0F)), new c0.c_2(t3.a_2.c(632.0F, 254.0F))});
        this.eyeSize = b2.z_2.n(30.0F, 36.0F);
        this.eyeHighlightCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(573.0F, 247.0F)), new c0.c_2(t3.a_2.c(637.0F, 247.0F))});
        this.eyeLowerHighlightCenters = E3.o_2.i0(new c0.c_2[]{new c0.c_2(t3.a_2.c(565.0F, 258.0F)), new c0.c_2(t3.a_2.c(629.0F, 258.0F))});
        this.nosePath = AvatarSupport.parsePath("M 598 274 Q 602 281 596 284");
        this.mouthX = 600.0F;
        this.mouthY = 302.0F;
        this.mouthWidth = 14.0F;
        this.mouthHeight = 14.0F;
        this.lipColor = AvatarSupport.MALE_LIP;
        this.lipHighlightColor = AvatarSupport.MALE_LIP_HIGHLIGHT;
        this.hairPath = AvatarSupport.parsePath("M 526 200 C 526 158 552 132 600 132 C 648 132 674 158 674 200 C 674 212 671 223 666 210 L 534 210 C 529 223 526 212 526 200 Z");
        // Male hair has one front path and no strand paths, whereas the female variant has two
        // front paths and one strand path.
        this.hairFrontPaths = s4.l_2.P(AvatarSupport.parsePath("M 532 195 C 530 158 555 135 600 135 C 645 135 670 158 668 195 C 670 208 666 220 660 228 L 540 228 C 534 220 530 208 532 195 Z"));
        this.hairStrandPaths = empty;
        this.hairDetailStrokes = s4.l_2.P(new D3.g_2(AvatarSupport.parsePath("M 540 182 Q 565 168 600 168 Q 635 168 660 182"), new d0.s_2(app.graphics.E_2.b(1930039066))));
        this.bodyOverlayPath = null;
        this.collarStrokes = s4.l_2.P(new D3.g_2(AvatarSupport.parsePath("M 580 385 L 600 400 L 620 385"), new d0.s_2(app.graphics.E_2.c(4294047225L))));
        // The list keeps constructor order: three LineMarker shapes, two LinePath lines running
        // from y 395 to 520, another LineMarker and a final LinePath. The second and third
        // LineMarker pass null and width 0, while the others pass a color object and 1.5.
        this.outfitDetails = E3.o_2.i0(new AvatarDecoration[]{new LineMarker(AvatarSupport.parsePath("M 570 390 L 600 430 L 630 390"), app.graphics.E_2.c(4294967295L), new d0.s_2(app.graphics.E_2.c(4293060848L)), 1.5F), new LineMarker(AvatarSupport.parsePath("M 565 395 L 595 435 L 600 430 L 575 390 Z"), app.graphics.E_2.c(4279902252L), null, 0.0F), new LineMarker(AvatarSupport.parsePath("M 635 395 L 605 435 L 600 430 L 625 390 Z"), app.graphics.E_2.c(4279902252L), null, 0.0F), new LinePath(AvatarSupport.parsePath("M 565 395 L 550 520"), app.graphics.E_2.c(4283061608L), 2.0F), new LinePath(AvatarSupport.parsePath("M 635 395 L 650 520"), app.graphics.E_2.c(4283061608L), 2.0F), new LineMarker(AvatarSupport.parsePath("M 600 398 L 592 410 L 600 460 L 608 410 Z"), app.graphics.E_2.c(4282865001L), new d0.s_2(app.graphics.E_2.c(2573497483L)), 1.5F), new LinePath(AvatarSupport.parsePath("M 592 410 Q 600 415 608 410"), app.graphics.E_2.c(4281549141L), 1.5F)});
    }
}
