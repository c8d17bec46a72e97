// Stand-in for a minified app class of merged lambdas (R8): kind 3 is the plan sheet's dismiss button
// (MembershipScreensKt.planCard): a TextButton with the shared cancel label (ComposableLambdaCache.cancelTextButtonLambda)
// that runs the sheet's dismiss, waiting while a purchase runs (busy); the other kinds are not joined.
package a4

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Lambda

class o_2(private val onDismiss: Q3.a_2, private val kind: Int, private val busy: Boolean) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "a4.o_2 kind $kind is not joined" }
        val label = membership.ui.ComposableLambdaCache.cancelTextButtonLambda as Function3<Any?, Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            TextButton({ onDismiss.invoke() }, enabled = !busy) { label.invoke(this, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
