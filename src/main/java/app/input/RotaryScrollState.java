/*
 * Modifier node that takes rotary input and keeps two action handlers, first and second.
 */
package app.input;

import functions.ActionHandler;

import rotary.RotaryInputNode;

import ui.ModifierNode;

public final class RotaryScrollState extends ModifierNode implements RotaryInputNode {
    public ActionHandler first;
    public ActionHandler second;
}
