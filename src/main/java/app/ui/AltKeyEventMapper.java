/*
 * Maps Alt and Shift+Alt with the keys 1 to 4 to numeric commands. Every other key event goes to
 * DefaultKeyMapper.
 */
package app.ui;

import android.view.KeyEvent;

import app.audio.AudioRouterKt;
import input.KeyCodeMatcher;

public final class AltKeyEventMapper implements KeyMapper {
    @Override
    public final int mapKey(KeyEvent keyEvent) {
        boolean shiftPressed = keyEvent.isShiftPressed();
        // 0 means no Alt mapping applies and the default mapper decides.
        int command = 0;
        // Shift+Alt must be tested first, because the Alt-only branch would also match it. For
        // example, Shift+Alt+2 gives 42, while Alt+2 gives 10.
        if (shiftPressed && keyEvent.isAltPressed()) {
            long key = AudioRouterKt.packToLong(keyEvent.getKeyCode());
            if (KeyCodeMatcher.matches(key, KeyCodes.KEY_1)) {
                command = 41;
            } else if (KeyCodeMatcher.matches(key, KeyCodes.KEY_2)) {
                command = 42;
            } else if (KeyCodeMatcher.matches(key, KeyCodes.KEY_3)) {
                command = 33;
            } else if (KeyCodeMatcher.matches(key, KeyCodes.KEY_4)) {
                command = 34;
            }
        } else if (keyEvent.isAltPressed()) {
            long key = AudioRouterKt.packToLong(keyEvent.getKeyCode());
            if (KeyCodeMatcher.matches(key, KeyCodes.KEY_1)) {
                command = 9;
            } else if (KeyCodeMatcher.matches(key, KeyCodes.KEY_2)) {
                command = 10;
            } else if (KeyCodeMatcher.matches(key, KeyCodes.KEY_3)) {
                command = 15;
            } else if (KeyCodeMatcher.matches(key, KeyCodes.KEY_4)) {
                command = 16;
            }
        }
        // Shift alone, or Alt with any key other than 1 to 4, leaves command at 0 and falls
        // through to the default mapper.
        return command == 0 ? DefaultKeyMapper.mapper.mapKey(keyEvent) : command;
    }
}
