/*
 * Coroutine body that hands a reply's audio list to the shared TtsUrlPlayer and wires its end
 * callbacks back to the controller. It runs to completion without suspending. It sets the player's
 * current title, normalises and filters the sources, then either ends the turn at once or restarts
 * the player on the new list.
 */
package app.voicechat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.speech2.TtsUrlPlayer;

public final class LoadUrlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final VoiceChatController controller;
  public final List urls;
  public final String title;

  public LoadUrlsCoroutine(VoiceChatController controller, List urls, String title, Continuation completion) {
    super(2, completion);
    this.controller = controller;
    this.urls = urls;
    this.title = title;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((LoadUrlsCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new LoadUrlsCoroutine(controller, urls, title, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine was resumed with a failure result, this rethrows it before any player state
    // is touched.
    ResultKt.throwOnFailure(result);
    VoiceChatController owner = this.controller;
    TtsUrlPlayer player = owner.sessionManager;
    ControllerCallback onAllDone = new ControllerCallback(owner, 0);
    ControllerCallback onError = new ControllerCallback(owner, 1);

    List urlList = this.urls;
    String titleValue = this.title;
    // A null, empty or all-whitespace title leaves titleCopy null, so "  " clears mCurrentUrl
    // while " Intro " stores "Intro".
    String titleCopy = null;
    if (titleValue != null) {
      String trimmed = StringsKt.trim(titleValue).toString();
      if (trimmed.length() > 0) {
        titleCopy = trimmed;
      }
    }
    player.mCurrentUrl = titleCopy;

    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) urlList, 10));
    for (String url : (Iterable<String>) urlList) {
      mapped.add(StringsKt.trim(url).toString());
    }

    // Keep only web, file and absolute-path sources.
    ArrayList filteredUrls = new ArrayList();
    Iterator iterator = mapped.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      String candidate = (String) next;
      if (StringsKt.startsWith(candidate, "http://", false)
              || StringsKt.startsWith(candidate, "https://", false)
              || StringsKt.startsWith(candidate, "file://", false)
              || StringsKt.startsWith(candidate, "/", false)) {
        filteredUrls.add(next);
      }
    }

    // With nothing playable the turn ends through kind 0, giving idleOnFinish rather than
    // idleOnError.
    if (filteredUrls.isEmpty()) {
      onAllDone.invoke();
    } else {
      // The player is stopped before its list, index, start counter and callbacks are replaced,
      // and start is called only after all of them are set.
      player.stop();
      player.mUrls = filteredUrls;
      player.mIndex = 0;
      player.mStartedCount = 0;
      player.mOnAllDone = onAllDone;
      player.mOnError = onError;
      player.mOnSegmentError = null;
      player.start();
    }
    return Unit.INSTANCE;
  }
}
