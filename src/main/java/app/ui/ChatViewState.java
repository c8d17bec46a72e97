/*
 * Holds the editing state behind a text field: an EditProcessor seeded with empty text, a set of
 * Compose mutable states read through typed getters, and two StateCallback instances bound to this
 * object. Layout coordinates are handed out only while they are attached.
 */
package app.ui;

import app.functions.ActionHandler;
import app.graphics.ColorUtils;
import app.graphics.Paint;
import app.input.EditingBuffer;
import app.input.TextFieldValue;
import app.input.TextInputSession;
import app.layout.LayoutCoordinates;
import app.platform.KeyboardController;
import app.runtime.ComposeHelpers;
import app.runtime.ComposeScopeUpdate;
import app.runtime.EmptyValueKey;
import app.runtime.MutableState;
import app.text.AnnotatedText;
import app.text.AnnotatedTexts;
import app.text.TextRange;
import app.unit.Dp;
import app.util.EditProcessor;

public final class ChatViewState {
    public TextInputSession inputLayout;
    public LayoutCoordinates layoutCoordinates;
    public AnnotatedText style;
    public final ComposeScopeUpdate saveableRegistry;
    public final StateCallback dragHandler;
    public final StateCallback resizeHandler;
    public final MutableState dragging;
    public final MutableState expanded;
    public final MutableState offsetState;
    public boolean firstFrame;
    public final MutableState focused;
    public final Paint focusRequester;
    public final MutableState enabled;
    public final KeyboardActionsHolder interactionSource;
    public final MutableState pressed;
    public final MutableState selectedItem;
    public final MutableState selectionMode;
    public final EditProcessor textState;
    public final KeyboardController theme;
    public final MutableState visible;
    public TextLayoutDelegate viewModel;
    public ActionHandler onClick;

    /**
     * The processor and its buffer start from the same empty text and zero selection, so the
     * buffer matches value before any edit is applied. Most flags start false, offsetState at
     * Dp(0), selectedItem at null and selectionMode at HandleState.None. Only enabled starts true
     * among the states, and firstFrame starts true.
     */
    public ChatViewState(TextLayoutDelegate viewModel, ComposeScopeUpdate navControllerStack, KeyboardController theme) {
        this.viewModel = viewModel;
        this.saveableRegistry = navControllerStack;
        this.theme = theme;
        EditProcessor editProcessor = new EditProcessor(2, false);
        AnnotatedText annotatedText = AnnotatedTexts.empty;
        TextFieldValue textFieldValue = new TextFieldValue(annotatedText, TextRange.zero, null);
        editProcessor.value = textFieldValue;
        editProcessor.buffer = new EditingBuffer(annotatedText, textFieldValue.selection);
        this.textState = editProcessor;
        Boolean bool = Boolean.FALSE;
        EmptyValueKey emptyValueKey = EmptyValueKey.defaultPolicy;
        this.visible = ComposeHelpers.mutableStateOf(bool, emptyValueKey);
        this.offsetState = ComposeHelpers.mutableStateOf(new Dp(0), emptyValueKey);
        this.selectedItem = ComposeHelpers.mutableStateOf(null, emptyValueKey);
        this.selectionMode = ComposeHelpers.mutableStateOf(HandleState.None, emptyValueKey);
        this.expanded = ComposeHelpers.mutableStateOf(bool, emptyValueKey);
        this.dragging = ComposeHelpers.mutableStateOf(bool, emptyValueKey);
        this.focused = ComposeHelpers.mutableStateOf(bool, emptyValueKey);
        this.pressed = ComposeHelpers.mutableStateOf(bool, emptyValueKey);
        this.firstFrame = true;
        this.enabled = ComposeHelpers.mutableStateOf(Boolean.TRUE, emptyValueKey);
        this.interactionSource = new KeyboardActionsHolder(theme);
        this.onClick = ActionMapper.muteMapper;
        // The two handlers differ only in the int passed to StateCallback, 4 and 3, alongside this
        // object.
        this.resizeHandler = new StateCallback(this, 4);
        this.dragHandler = new StateCallback(this, 3);
        this.focusRequester = ColorUtils.createPaint();
    }

    /**
     * getVisible casts and unboxes the state value, so a null stored in visible would throw
     * NullPointerException.
     */
    public final boolean getVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    /**
     * Returns null until a LayoutResultProxy is stored, since selectedItem starts as null.
     */
    public final LayoutResultProxy getSelectedItem() {
        return (LayoutResultProxy) this.selectedItem.getValue();
    }

    public final HandleState getSelectionMode() {
        return (HandleState) this.selectionMode.getValue();
    }

    /**
     * Returns null both when no coordinates were set and when the stored ones report isAttached()
     * false. The field itself is left unchanged.
     */
    public final LayoutCoordinates getLayoutCoordinates() {
        LayoutCoordinates coordinates = this.layoutCoordinates;
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        return coordinates;
    }
}
