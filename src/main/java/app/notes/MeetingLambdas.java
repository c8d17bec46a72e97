/*
 * Draws one of eight fixed pieces of meeting-screen content, chosen by the kind number each shared
 * instance is created with. Every branch of invoke first checks whether recomposition may be
 * skipped. It then emits either an icon or a text built from a string resource, a theme colour and
 * an optional style. The delete icon is built from path commands on first use and stored in
 * IconCache, so later draws reuse it. Kind 7 and any unknown kind fall through to the default
 * branch.
 */
package app.notes;

import app.flow.IconButtonComponent;
import app.flow.TextComponent;
import app.graphics.ColorValues;
import app.graphics.SolidColorPainter;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.PathBuilder;
import app.ui.compose.UiHelpers;

import kotlin.Unit;

import app.text.TextStyleDefaults;

import app.lambda.ComposableLambda;

import app.functions.ComposeFunction2;

import app.modifier.ModifierBuilder;

import app.res.StringResources;

import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.PathFillType;
import app.vector.VerticalTo;

import app.theme.AppColors;

import app.icons.IconCache;
import com.pd.earbuds2.R;

import java.util.ArrayList;

/** Composable content lambdas for the meeting screens; {@code kind} selects which content is drawn. */
public final class MeetingLambdas extends ComposableLambda implements ComposeFunction2 {

    /**
     * Every constant passes 2 to the superclass, matching the two arguments invoke takes; only the
     * second number, stored as kind, differs.
     */
    public static final MeetingLambdas ButtonCaption = new MeetingLambdas(2, 0);
    public static final MeetingLambdas TitleText = new MeetingLambdas(2, 1);
    public static final MeetingLambdas Subtitle = new MeetingLambdas(2, 2);
    public static final MeetingLambdas Caption = new MeetingLambdas(2, 3);
    public static final MeetingLambdas Heading = new MeetingLambdas(2, 4);
    public static final MeetingLambdas Divider = new MeetingLambdas(2, 5);
    public static final MeetingLambdas Footer = new MeetingLambdas(2, 6);
    /**
     * Kind 7 has no case of its own, so it is drawn by the default branch as the save-failed title
     * text.
     */
    public static final MeetingLambdas Spacer = new MeetingLambdas(2, 7);

    /**
     * Read on every invoke to pick a branch. It is fixed at construction, so one instance always
     * draws the same content.
     */
    public final int kind;

    /**
     * The first argument goes to the superclass unchanged; the second becomes kind.
     */
    public MeetingLambdas(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Masking with 11 keeps bits 0, 1 and 3. Skipping is possible only when the result
                // is exactly 2 and the composer also reports that it is skipping. For example,
                // changed 6 gives 6 & 11 = 2 and may skip, while changed 3 gives 3 and always
                // redraws.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    // Assumes the composer is a ComposerImpl; skipToGroupEnd jumps past this
                    // group, so nothing is emitted.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Fetched from UiHelpers on each draw, then drawn with no content description, in
                // the secondary colour, with a modifier built from the value 24.
                ImageVector menuIcon = UiHelpers.getMenuIcon();
                IconButtonComponent.Icon(menuIcon, null, androidx.compose.foundation.layout.c_2.m(ModifierBuilder.Companion, 24), AppColors.secondaryColor, composer, 432, 0);
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cases 1, 3 and the default branch make this same call with the title style and
                // the primary colour; only the string resource differs.
                TextComponent.Text(StringResources.stringResource(composer, R.string.live_meeting_title), null, AppColors.primaryColor, 0L, null, TextStyleDefaults.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cases 2 and 4 share this form: the secondary colour, a value packed from 14 as
                // the fourth argument, and no text style.
                TextComponent.Text(StringResources.stringResource(composer, R.string.live_meeting_subtitle), null, AppColors.secondaryColor, UiHelpers.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextComponent.Text(StringResources.stringResource(composer, R.string.live_meeting_transcript), null, AppColors.primaryColor, 0L, null, TextStyleDefaults.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextComponent.Text(StringResources.stringResource(composer, R.string.live_meeting_get_started), null, AppColors.secondaryColor, UiHelpers.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The delete icon is built once and cached.
                ImageVector deleteIcon = IconCache.deleteIcon;
                // A null field means first use. The built vector is stored back at the end of this
                // block, so later draws skip the block entirely.
                if (deleteIcon == null) {
                    // Every path coordinate below stays within the 24 passed for each dimension
                    // here.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathFillType.DEFAULT;
                    SolidColorPainter solidColor = new SolidColorPainter(ColorValues.BLACK);
                    // Builds two closed subpaths: the first starts at (16, 9) and the second at
                    // (18, 7).
                    PathBuilder pathBuilder = new PathBuilder(1);
                    pathBuilder.moveTo(16.0f, 9.0f);
                    pathBuilder.verticalLineToRelative(10.0f);
                    pathBuilder.horizontalLineTo(8.0f);
                    pathBuilder.verticalLineTo(9.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    // Takes the builder's own node list, so nodes added directly and nodes added
                    // through builder calls land in one sequence, in call order.
                    ArrayList nodes = pathBuilder.nodes;
                    // Appended directly instead of through a builder method. It must stay between
                    // the two horizontal segments, since moving it would change the outline.
                    nodes.add(new VerticalTo(-1.5f, -6.0f));
                    pathBuilder.horizontalLineToRelative(-5.0f);
                    pathBuilder.arcToRelative(-1.0f, 1.0f);
                    pathBuilder.horizontalLineTo(5.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.verticalLineTo(4.0f);
                    pathBuilder.horizontalLineToRelative(-3.5f);
                    pathBuilder.arcToRelative(-1.0f, -1.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 7.0f);
                    pathBuilder.horizontalLineTo(6.0f);
                    pathBuilder.verticalLineToRelative(12.0f);
                    // The relative curves round the lower corners; from (6, 19) this one ends 2
                    // right and 2 down, at (8, 21), and the next one ends at (18, 19).
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.verticalLineTo(7.0f);
                    pathBuilder.close();
                    // Both subpaths are added as one path filled with the black painter. The
                    // vector is cached only after build returns.
                    ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor);
                    deleteIcon = imageVectorBuilder.build();
                    IconCache.deleteIcon = deleteIcon;
                }
                // Drawn in the error colour, with no content description and no modifier argument.
                IconButtonComponent.Icon(deleteIcon, null, null, AppColors.errorColor, composer, 48, 4);
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.isSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Draws the failed-to-save-notes string in the error colour, with neither a packed
                // size nor a style set.
                TextComponent.Text(StringResources.stringResource(composer, R.string.live_meeting_failed_to_save_notes), null, AppColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return Unit.INSTANCE;
            // Reached by kind 7 and by any value above 6 or below 0.
            default:
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.isSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextComponent.Text(StringResources.stringResource(composer, R.string.live_meeting_save_failed), null, AppColors.primaryColor, 0L, null, TextStyleDefaults.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                return Unit.INSTANCE;
        }
    }
}
