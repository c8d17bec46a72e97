package app.voicechat;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps VoiceChatController.process state while suspended; the saved fields carry its locals
 * across resumption.
 */
public final class PlayerControllerContinuation extends ContinuationImpl {
  public final VoiceChatController controller;
  public Object result;
  public int label;

  public VoiceChatController savedController;
  public Serializable savedState;
  public Object savedOwner;

  public PlayerControllerContinuation(VoiceChatController controller, Continuation completion) {
    super(completion);
    this.controller = controller;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells sendChat it is resuming with this continuation rather than
    // starting a new call.
    this.label |= Integer.MIN_VALUE;
    return controller.sendChat(null, this);
  }
}
