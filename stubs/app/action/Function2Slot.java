// Stand-in for an invented facade name of Kotlin's Function0 (the payment page's back actions in
// membership.ui.PurchaseGuardAction): an action of this name is the app.functions one.
package app.action;

public interface Function2Slot extends app.functions.ActionHandlerFunction {
}
