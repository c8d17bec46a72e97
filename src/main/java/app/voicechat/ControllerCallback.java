package app.voicechat;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The end of a reply's playback: kind 0 (the list played) ends the turn with idleOnFinish; any
 * other kind (none of it could play) with idleOnError.
 */
public final class ControllerCallback extends Lambda implements Q3.a_2 {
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
        controller.events.emit(UiStateReducer.idleOnFinish);
        return Unit.INSTANCE;
      default:
        controller.events.emit(UiStateReducer.idleOnError);
        return Unit.INSTANCE;
    }
  }
}
