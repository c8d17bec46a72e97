/*
 * A three-argument lambda whose id, fixed at construction, picks one of seven pieces of button or
 * list content to emit through a Compose composer. Cases 0 to 3 draw one label from a string
 * resource with a per-case colour, and cases 4 and 5 draw the content of a plain button. Any other
 * id puts a single layout node into a lazy-list item. The first argument is the receiver scope,
 * the second the Composer and the third the changed-flags number. Each case skips drawing when the
 * flags show no change and the composer is skipping, and every call returns Unit.
 */
package app.meeting.audio;

import app.audio.AudioRouterKt;
import app.device2.AppUtils;
import app.flow.IconButtonComponent;
import app.flow.TextComponent;
import app.graphics.ColorUtils;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.compose.UiHelpers;

import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;

import functions.TextSpanStyle;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import theme.AppColors;

import app.ui.modifier.ModifierBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackButtonLambda extends Lambda implements TextSpanStyle {

    /**
     * The seven shared instances differ only by id, and arity 3 matches invoke's three parameters;
     * ids 0 to 5 reach their own case, while id 6 falls to the default branch.
     */
    public static final PlaybackButtonLambda LAMBDA_0 = new PlaybackButtonLambda(3, 0);
    public static final PlaybackButtonLambda LAMBDA_1 = new PlaybackButtonLambda(3, 1);
    public static final PlaybackButtonLambda LAMBDA_2 = new PlaybackButtonLambda(3, 2);
    public static final PlaybackButtonLambda LAMBDA_3 = new PlaybackButtonLambda(3, 3);
    public static final PlaybackButtonLambda LAMBDA_4 = new PlaybackButtonLambda(3, 4);
    public static final PlaybackButtonLambda LAMBDA_5 = new PlaybackButtonLambda(3, 5);
    public static final PlaybackButtonLambda LAMBDA_6 = new PlaybackButtonLambda(3, 6);

    /**
     * Set once per instance and read on each invoke to select the switch case; it does not change
     * after construction.
     */
    public final int id;

    public PlaybackButtonLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result;
        switch (this.id) {
            case 0: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                // The third argument arrives as a boxed Number and is unboxed into the changed
                // flags.
                int n = ((Number) p3).intValue();
                // checkNotNullParameter throws if the receiver scope is null, before anything is
                // drawn; the scope is not used after this check.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Masking with 0x51 keeps bits 0, 4 and 6, and only the result 16 together with a
                // skipping composer leads to skipToGroupEnd. For example, n = 16 gives 16 and may
                // skip, while n = 17 gives 17 and always redraws.
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // The label uses AppColors.primary as its colour, and the other style slots
                    // stay at their zero or null values.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755091),
                            null,
                            AppColors.primary,
                            0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null,
                            $composer, 0, 0, 131066
                    );
                }
                // Both paths, skipped and drawn, end with Unit, so invoke returns the unit value
                // whatever the flags were.
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Unlike cases 0, 2 and 3, no colour is passed, so the colour slot is 0L.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755088),
                            null,
                            0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 0, 0, 131070
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 2: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // The colour comes from ColorUtils.color with a fixed long value instead of an
                    // AppColors entry. The first trailing int is 384 here, where the other label
                    // cases pass 0.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755321),
                            null,
                            ColorUtils.color(4292617766L),
                            0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null,
                            $composer, 384, 0, 131066
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 3: {
                RowScope $this$TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Same call shape as case 0, but with AppColors.secondary as the colour.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755320),
                            null,
                            AppColors.secondary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 0, 0, 131066
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 4: {
                RowScope $this$Button = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                // Cases 4 and 5 check a receiver named for a plain button rather than a text
                // button; otherwise the check is the same.
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Three children are emitted in call order: the stop icon with a modifier from
                    // c_2.m with 18, a layout node built from c_2.p with 6, and then the label.
                    // Reordering these calls changes their order inside the button.
                    IconButtonComponent.icon(
                            AppUtils.getStopIcon(),
                            null,
                            c_2.m(ModifierBuilder.INSTANCE, 18),
                            0L, $composer, 432, 8
                    );
                    AudioRouterKt.ComposeLayoutNode($composer, c_2.p(ModifierBuilder.INSTANCE, 6));
                    // The label passes UiHelpers.packInt(13) in the slot after the colour, as case
                    // 5 does, so both button labels share that text setting.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755524),
                            null,
                            0L, UiHelpers.packInt(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 3072, 0, 131062
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 5: {
                RowScope $this$Button = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Case 5 is the text-only form of case 4, without the icon and the node in
                    // front of the label.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755520),
                            null,
                            0L, UiHelpers.packInt(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 3072, 0, 131062
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            default: {
                // The default branch casts the receiver to LazyItemScope, so the id-6 instance
                // works only where a lazy-list item passes that scope; any other receiver fails
                // here with ClassCastException.
                LazyItemScope $this$item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Emits only one layout node, built from c_2.g with 16, and no text.
                    AudioRouterKt.ComposeLayoutNode(
                            $composer,
                            c_2.g(ModifierBuilder.INSTANCE, 16)
                    );
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
