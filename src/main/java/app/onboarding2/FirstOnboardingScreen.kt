/*
 * Lays out the first onboarding page as one full-height column: a centred title, an illustration
 * that takes up the spare height, a small muted terms line, and an arrow button. The function
 * holds no state. Its only behaviour is passing the button tap on to the caller's onBtnClick,
 * while the caller's modifier shapes the outer column.
 */
package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.R
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton

@Composable
fun FirstPageContent(
    modifier: Modifier = Modifier,
    onBtnClick: () -> Unit,
) {
    // SpaceBetween pins the title to the top and the button to the bottom. Because the image below
    // is weighted, the leftover height goes to the image rather than into empty gaps.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.ob_first_title),
            modifier = Modifier
                .padding(top = 78.dp)
                .padding(horizontal = AppDimens.horizontalPadding),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.copy(fontSize = 30.sp)
        )

        // weight(1f) gives the image whatever height remains after the three other children are
        // measured. ContentScale.Inside only ever scales the drawable down, so on a tall screen it
        // keeps its own size, centred in that area.
        Image(
            painter = painterResource(id = R.drawable.ic_first_page_book),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentScale = ContentScale.Inside,
        )

        Text(
            text = stringResource(R.string.ob_first_terms),
            modifier = Modifier
                .padding(horizontal = AppDimens.horizontalPadding)
                .padding(bottom = AppDimens.smallSpacing),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.overline.copy(color = AppColors.mutedText)
        )

        // The trailing lambda passed to ArrowButton does nothing but forward to onBtnClick.
        ArrowButton(
            modifier = Modifier.padding(bottom = AppDimens.spacing),
            text = stringResource(R.string.ob_btn_first),
        ) {
            onBtnClick()
        }
    }
}
