// Stand-in for Compose ui's text toolbar menu option enum (MenuItemOption: copy, paste, cut, select all;
// internal in compose-ui), which R8 unboxed to ints 1..4: ordinal is the enum's ordinal of such an int.
package options

object MenuOptions {
    @JvmStatic
    fun ordinal(option: Int): Int = option - 1
}
