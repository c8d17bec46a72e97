/*
 * Keeps, in the same six untyped slots, either six resource-id lists for picking tint colour
 * lists, or a text toolbar host plus four optional callbacks for a text action mode. Which
 * constructor built the instance decides which methods can use it. getTintList maps a drawable id
 * to a ColorStateList, first by fixed single ids and then by membership in the second, fifth and
 * sixth lists. The action mode pair adds one menu item per assigned callback and sends clicks back
 * to it. The companion builds menu items, state lists, progress layers and colour filters.
 */
package widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import color.ColorBlend
import com.google.gson.JsonObject
import com.pd.earbuds2.api.ApiUserError
import compat.ContextResources
import app.duplex.DuplexAudioPlayer
import app.duplex.DuplexSession
import kotlin.NoWhenBranchMatchedException as MissingBranchException
import functions.Callback
import geometry.Bounds
import geometry.EMPTY
import options.MenuOptions
import text.TextLimits
import toolbar.TextToolbarHost
import app.voicechat.SessionActions
import app.voicechat.TextSessionAction
import app.voicechat.VoiceChatSession
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * The tint-list and text action mode parts of the merged DuplexActionHandler, moved out of
 * DuplexActionHandler.kt: its slots hold either tint resource id lists or the action mode's host
 * and callbacks.
 */
public class TintActionModeHandler {

    @JvmField
    val first: Any?

    @JvmField
    var second: Any?

    @JvmField
    var third: Any?

    @JvmField
    var fourth: Any?

    @JvmField
    var fifth: Any?

    @JvmField
    var sixth: Any?

    constructor(host: TextToolbarHost) {
        // The host constructor keeps the host in first and empty bounds in second. Third to sixth
        // start null, so onCreateActionMode adds no item until callbacks are assigned.
        val empty = Bounds.EMPTY
        this.first = host
        this.second = empty
        this.third = null
        this.fourth = null
        this.fifth = null
        this.sixth = null
    }

    constructor() {
        // The no-argument constructor fills every slot with a resource-id list for getTintList's
        // membership checks.
        this.first = intArrayOf(2131165301, 2131165299, 2131165225)
        this.second = intArrayOf(2131165249, 2131165284, 2131165256, 2131165251, 2131165252, 2131165255, 2131165254)
        this.third = intArrayOf(2131165298, 2131165300, 2131165242, 2131165294, 2131165295, 2131165296, 2131165297)
        this.fourth = intArrayOf(2131165274, 2131165240, 2131165273)
        this.fifth = intArrayOf(2131165292, 2131165302)
        this.sixth = intArrayOf(2131165228, 2131165234, 2131165229, 2131165235)
    }

    public fun getTintList(context: Context, id: Int): ColorStateList? {
        // Single ids are tested before any list, so an id matched here never reaches the list
        // lookups.
        if (id == 2131165245) {
            return ContextResources.getColorStateListCompat(context, 2131034133)
        }
        if (id == 2131165291) {
            return ContextResources.getColorStateListCompat(context, 2131034136)
        }
        if (id == 2131165290) {
            // states[i] pairs with colors[i]. ColorStateList takes the first state set that
            // matches, so EMPTY_STATE goes last as the catch-all.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val colorListCompat = ThemeColors.getThemeColorStateList(context, 2130903340)
            // When the theme list is missing or holds a single colour, the disabled colour comes
            // from getDisabledThemeColor. Otherwise both the disabled and default colours are read
            // from that list, with 0 when no state in it matches disabled.
            if (colorListCompat == null || !colorListCompat.isStateful) {
                val stateSet = ThemeColors.DISABLED_STATE
                states[0] = stateSet
                colors[0] = ThemeColors.getDisabledThemeColor(context, 2130903340)
                val stateSet2 = ThemeColors.CHECKED_STATE
                states[1] = stateSet2
                // The checked colour comes from the same theme attribute in both branches.
                colors[1] = ThemeColors.getThemeColor(context, 2130903289)
                val stateSet3 = ThemeColors.EMPTY_STATE
                states[2] = stateSet3
                colors[2] = ThemeColors.getThemeColor(context, 2130903340)
            } else {
                val stateSet4 = ThemeColors.DISABLED_STATE
                states[0] = stateSet4
                colors[0] = colorListCompat.getColorForState(stateSet4, 0)
                val stateSet5 = ThemeColors.CHECKED_STATE
                states[1] = stateSet5
                colors[1] = ThemeColors.getThemeColor(context, 2130903289)
                val stateSet6 = ThemeColors.EMPTY_STATE
                states[2] = stateSet6
                colors[2] = colorListCompat.defaultColor
            }
            return ColorStateList(states, colors)
        }
        if (id == 2131165233) {
            return createTintStateList(context, ThemeColors.getThemeColor(context, 2130903287))
        }
        if (id == 2131165227) {
            // A base colour of 0 leaves the default state fully transparent. Pressed and focused
            // still get the overlay composited over it.
            return createTintStateList(context, 0)
        }
        if (id == 2131165232) {
            return createTintStateList(context, ThemeColors.getThemeColor(context, 2130903285))
        }
        // The two ids tested here skip the list lookups and share the last colour list. Any other
        // id is searched in second, fifth and sixth, then compared with one more single id.
        if (id != 2131165286 && id != 2131165287) {
            if (arrayContains(this.second as IntArray, id)) {
                return ThemeColors.getThemeColorStateList(context, 2130903291)
            }
            if (arrayContains(this.fifth as IntArray, id)) {
                return ContextResources.getColorStateListCompat(context, 2131034132)
            }
            if (arrayContains(this.sixth as IntArray, id)) {
                return ContextResources.getColorStateListCompat(context, 2131034131)
            }
            if (id == 2131165283) {
                return ContextResources.getColorStateListCompat(context, 2131034134)
            }
            // null tells the caller that this id has no tint list here.
            return null
        }
        return ContextResources.getColorStateListCompat(context, 2131034135)
    }

    public fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // item!! throws when item is null. Ids 0 to 3 run the callback in the third to sixth slot,
        // if set, and then finish the mode. Any other id returns false and leaves the mode open.
        val itemId = item!!.itemId
        if (itemId == 0) {
            val onCopy = this.third as Callback?
            onCopy?.invoke()
        } else if (itemId == 1) {
            val onPaste = this.fourth as Callback?
            onPaste?.invoke()
        } else if (itemId == 2) {
            val onCut = this.fifth as Callback?
            onCut?.invoke()
        } else {
            if (itemId != 3) {
                return false
            }
            val onSelectAll = this.sixth as Callback?
            onSelectAll?.invoke()
        }
        mode?.finish()
        return true
    }

    public fun onCreateActionMode(mode: ActionMode?, menu: Menu?) {
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }
        // Adds one menu item per assigned callback, passing options 1 to 4 for the third to sixth
        // slots.
        if ((this.third as Callback?) != null) {
            addMenuItem(1, menu)
        }
        if ((this.fourth as Callback?) != null) {
            addMenuItem(2, menu)
        }
        if ((this.fifth as Callback?) != null) {
            addMenuItem(3, menu)
        }
        if ((this.sixth as Callback?) != null) {
            addMenuItem(4, menu)
        }
    }

    companion object {

        @JvmStatic
        public fun addMenuItem(option: Int, menu: Menu) {
            // The option's ordinal serves as item id, title choice and menu order. Ordinals 0 to 3
            // give copy, paste, cut and select all; any other ordinal throws.
            val itemId = MenuOptions.ordinal(option)
            val titleRes = when (MenuOptions.ordinal(option)) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw MissingBranchException()
            }
            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
            menu.add(0, itemId, MenuOptions.ordinal(option), titleRes).setShowAsAction(1)
        }

        @JvmStatic
        public fun updateMenuItem(menu: Menu, option: Int, callback: Callback?) {
            // An item is added only when a callback exists and the item is missing, and removed
            // only in the opposite case, so repeated calls never duplicate it.
            if (callback != null && menu.findItem(MenuOptions.ordinal(option)) == null) {
                addMenuItem(option, menu)
            } else if (callback == null && menu.findItem(MenuOptions.ordinal(option)) != null) {
                menu.removeItem(MenuOptions.ordinal(option))
            }
        }

        @JvmStatic
        public fun arrayContains(array: IntArray, value: Int): Boolean {
            // Linear scan; an empty array gives false.
            for (element in array) {
                if (element == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun createTintStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val overlayColor = ThemeColors.getThemeColor(context, 2130903290)
            colors[0] = ThemeColors.getDisabledThemeColor(context, 2130903287)
            val states = arrayOfNulls<IntArray>(4)
            // Disabled comes first, so a view that is both disabled and pressed shows the disabled
            // colour. Pressed and focused share the overlay composited over baseColor.
            states[0] = ThemeColors.DISABLED_STATE
            states[1] = ThemeColors.PRESSED_STATE
            val pressedColor = ColorBlend.composite(overlayColor, baseColor)
            states[2] = ThemeColors.FOCUSED_STATE
            val focusedColor = ColorBlend.composite(overlayColor, baseColor)
            states[3] = ThemeColors.EMPTY_STATE
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        public fun createProgressLayers(provider: DrawableProvider, context: Context, sizeRes: Int): LayerDrawable {
            val dimensionPixelSize = context.resources.getDimensionPixelSize(sizeRes)
            val drawable = provider.getDrawable(context, 2131165288)
            val drawable1 = provider.getDrawable(context, 2131165289)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            // A BitmapDrawable of exactly the target square is reused as is. Any other drawable,
            // e.g. 24×24 for a 48 px size, is drawn stretched into a new 48×48 ARGB_8888 bitmap.
            if (drawable is BitmapDrawable && drawable.intrinsicWidth == dimensionPixelSize &&
                drawable.intrinsicHeight == dimensionPixelSize
            ) {
                background = drawable
                // In both branches the progress layer gets its own BitmapDrawable over the
                // background's bitmap, so its tile mode can be set without changing the
                // background.
                progress = BitmapDrawable(background.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Repeating along x tiles the image horizontally when the layer is wider than one
            // square.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondary: BitmapDrawable
            if (drawable1 is BitmapDrawable && drawable1.intrinsicWidth == dimensionPixelSize &&
                drawable1.intrinsicHeight == dimensionPixelSize
            ) {
                secondary = drawable1
            } else {
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable1.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable1.draw(canvas)
                secondary = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
            // These are the ids ProgressBar looks up to find its background, secondary progress
            // and progress layers.
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }

        @JvmStatic
        public fun applyColorFilter(drawable: Drawable, color: Int) {
            val mode = DrawableTintManager.DEFAULT_MODE
            val stateSet = DrawableStates.STATE_SET
            // mutate() keeps the filter off other drawables that share this drawable's constant
            // state.
            drawable.mutate().setColorFilter(DrawableTintManager.getColorFilter(color, mode))
        }
    }
}
