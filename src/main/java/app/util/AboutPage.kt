package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pd.earbuds2.R

/**
 * The about page (route "about", PageBinder.bind): the app version, the service-terms and
 * privacy-terms rows, and the two footer lines at the bottom.
 */
@Composable
fun AboutPage(onBack: () -> Unit, onServiceTerms: () -> Unit, onPrivacyTerms: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.Start).testTag("about_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text("V1.6", fontSize = 18.sp)
        AboutRow(stringResource(R.string.about_service_terms), onServiceTerms, "about_service_terms")
        HorizontalDivider()
        AboutRow(stringResource(R.string.about_privacy_terms), onPrivacyTerms, "about_privacy_terms")
        HorizontalDivider()
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.about_footer), fontSize = 12.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        Text(stringResource(R.string.about_footer_secondary), fontSize = 12.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp))
    }
}

@Composable
private fun AboutRow(label: String, onClick: () -> Unit, tag: String) {
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp).testTag(tag))
}
