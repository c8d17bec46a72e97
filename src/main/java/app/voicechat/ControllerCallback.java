package app.voicechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 posts FINISHED; any other kind posts FAILED.
 */
public final class ControllerCallback extends Lambda implements Function0 {
  public final int kind;
  public final VoiceChatController controller;
  public ControllerCallback(VoiceChatController controller, int kind) {
    super(0);
    this.kind = kind;
    this.controller = controller;
  }
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        controller.events.post(CaptureSource.FINISHED);
        return Unit.INSTANCE;
      default:
        controller.events.post(CaptureSource.FAILED);
        return Unit.INSTANCE;
    }
  }
}
