/*
 * A Compose page where the user picks one language from a scrolling list and confirms it with a
 * button laid over the list's bottom. The choice is a remembered state value that starts as null.
 * Tapping a row sets it, and the recomposition that follows gives only the chosen row the selected
 * background. The button stays disabled until a choice exists, and its click passes the chosen
 * enum constant's name in lower case to the caller.
 */
package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import com.brariro.beelingvo.ob.R
import com.jalnenex.beelingvo.common.entity.Languages
import paywall.Spacing

/**
 * The native-language page: one row per language the app stores; Continue reports the chosen
 * language's code (its constant name in lower case, e.g. "de").
 */
@Composable
fun LanguageSelectionPage(onBtnClick: (String) -> Unit) {
    val context = LocalContext.current
    // The choice survives recomposition but not leaving the composition. Null means nothing is
    // picked yet and keeps the button disabled.
    var selected by remember { mutableStateOf<Languages?>(null) }

    // The Box stacks the scrolling column and the button in one area, so the button stays fixed at
    // the bottom while the rows scroll beneath it.
    Box(modifier = Modifier.padding(top = Spacing.topPadding)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Rows follow the enum's declaration order. Each label is a string resource id
            // resolved through the context.
            for (language in Languages.values()) {
                // Modifier order matters here. The outer horizontal padding is a margin that
                // tapping ignores. Clip comes before background, so the fill is rounded into a
                // pill. Clickable comes before the vertical padding, so the whole pill, padding
                // included, responds to taps.
                Text(
                    text = context.getString(language.label),
                    modifier = Modifier
                        .padding(horizontal = AppDimens.horizontalPadding)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50))
                        .background(if (language == selected) AppColors.selectedBackground else AppColors.unselectedBackground)
                        .clickable { selected = language }
                        .padding(vertical = 16.dp),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Room for the rows to scroll clear of the button drawn over them.
            Spacer(modifier = Modifier.height(200.dp))
        }

        // The let guards against null, and the button is disabled while nothing is chosen, so the
        // callback only gets a real language. For example, a constant named DE reports "de".
        // Kotlin's lowercase() uses the invariant locale, so the result does not change with the
        // device language.
        ArrowButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppDimens.buttonBottomPadding),
            text = context.getString(R.string.ob_btn_continue),
            enabled = selected != null,
            onClick = { selected?.let { onBtnClick(it.name.lowercase()) } }
        )
    }
}
