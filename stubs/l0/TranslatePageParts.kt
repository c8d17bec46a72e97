// The app's own composables that R8 merged into the minified bags l0.c_2 (k, the language picker's button) and
// b2.z_2 (e, the item at the foot of the push-to-talk translation page), written from their one caller,
// RecordingScreenContent variant 2: the button shows the language's name and runs the click (its look is a guess);
// the foot item takes only a padding modifier and no caller shows what it draws, so it draws nothing in its place.
@file:JvmName("TranslatePageParts")

package l0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** l0.c_2.k(label, onClick, modifier): the language picker's button */
@Composable
fun languageButton(label: String, onClick: Q3.a_2, modifier: Modifier) {
    Box(modifier.clip(RoundedCornerShape(12.dp)).clickable { onClick.invoke() }.padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
        Text(label)
    }
}

/** b2.z_2.e(modifier): the page's foot item */
@Composable
fun pageFoot(modifier: Modifier) {
    Box(modifier)
}
