/*
 * Coroutine body with no suspension point. It looks up a string resource through the controller's
 * application, shows that text through showError and returns Unit. It uses a different resource id
 * from AnnounceSpeechLambda and AnnounceSpeechRetryLambda.
 */
package app.voicechat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.ComposeFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

import worker.CoroutineResult;

public final class AnnounceSpeechOtherLambda extends ContinuationImpl implements ComposeFunction2 {
    public final VoiceChatController owner;

    public AnnounceSpeechOtherLambda(VoiceChatController voiceChatController, Continuation continuation) {
        super(2, continuation);
        this.owner = voiceChatController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnnounceSpeechOtherLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and runs its body right
        // away. The scope argument is cast but not used.
        return ((AnnounceSpeechOtherLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the message is looked up.
        CoroutineResult.throwOnFailure(obj);
        VoiceChatController voiceChatController = this.owner;
        String string = voiceChatController.application.getString(2131755865);
        // Throws if getString returned null, so showError always gets a non-null string.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        voiceChatController.showError(string);
        return Unit.INSTANCE;
    }
}
