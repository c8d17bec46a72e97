/*
 * Builds the contents of a dropdown menu as a three-argument composable lambda that emits one menu
 * item per language, in list order. Each item's text comes from a DispatchLambda wrapped by
 * ComposableLambdaFactory. Its click action is an ActionRunner that holds the selection callback,
 * the language and the shared boolean state. The action is kept in a remembered slot and is
 * rebuilt only when the callback or the language changes. When the change flags and the composer
 * allow it, the whole body is skipped.
 */
package app.translate;

import kotlin.Unit;

import app.flow.ButtonComponent;

import functions.TextSpanStyle;

import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.FillLayout;

import app.runtime.ActionRunner;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.MutableBooleanState;

import app.ui.DispatchLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LanguageMenuContent extends Lambda implements TextSpanStyle {

    /**
     * Every element is cast to TranslateLanguage when the menu is built.
     */
    public final List languages;
    public final Function1 onLanguageSelected;
    public final MutableBooleanState selectedState;

    public LanguageMenuContent(ArrayList arrayList, Function1 actionHandler, MutableBooleanState mutableBooleanState) {
        // The arity of 3 matches the receiver, the composer and the change-flag int that invoke
        // unpacks.
        super(3);
        this.languages = arrayList;
        this.onLanguageSelected = actionHandler;
        this.selectedState = mutableBooleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FillLayout dropdownMenu = (FillLayout) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();

        // Masking the flags with 0x51 and getting exactly 0x10, while the composer is skipping,
        // sends control to skipToGroupEnd and emits nothing new.
        int valInstructionCount = 0x51;
        Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");

        if ((changed & valInstructionCount) != 0x10 || !((ComposerImpl) composer).isSkipping()) {

            Iterator<Object> iterator = languages.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                final TranslateLanguage language = (TranslateLanguage) element;

                DispatchLambda textContent = new DispatchLambda(language, 0xB);
                T.a_2 focusComposable = ComposableLambdaFactory.create(composer,
                        2028142838, textContent);

                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The replace group wraps the remembered slot for this item and is closed by
                // endGroup below, so each iteration reads its own slot.
                composerImpl.startReplaceGroup(1869871549);

                // The non-short-circuit | makes both changed() calls always run, even when the
                // first one already returns true.
                boolean shouldRecompute = composerImpl.changed(onLanguageSelected) | composerImpl.changed(language);
                Object internalComposer = composerImpl.rememberedValue();

                // The action is rebuilt when the callback or the language changed, or when the
                // slot still holds the ComposerDefaults.EMPTY sentinel, as happens on the first
                // pass.
                if (shouldRecompute || internalComposer == ComposerDefaults.EMPTY) {
                    internalComposer = new ActionRunner(onLanguageSelected, language, selectedState, 8);
                    composerImpl.updateRememberedValue(internalComposer);
                }

                Function0 action = (Function0) internalComposer;

                boolean modification = false;
                composerImpl.endGroup(modification);

                // The composer and the flag 0x6 are passed through. All other optional arguments
                // are left null or false.
                ButtonComponent.menuItem(focusComposable, action, null, null, null, false,
                        null, null, null, composerImpl, 0x6);
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
