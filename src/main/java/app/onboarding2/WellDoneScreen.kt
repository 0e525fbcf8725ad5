/*
 * Shows a completion screen with a title, a description, an illustration and a continue button
 * that calls onBtnClick. The text comes from the passed Context, and the screen keeps no state of
 * its own.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import com.brariro.beelingvo.ob.R

@Composable
fun WellDoneContent(
    modifier: Modifier = Modifier,
    context: Context,
    onBtnClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This fixed 100 dp gap keeps the title away from the top edge.
        Spacer(Modifier.height(100.dp))

        val title = context.getString(R.string.ob_well_done_title)

        Text(text = title, style = MaterialTheme.typography.h4)

        val description = context.getString(R.string.ob_well_done_description)
        Text(text = description, style = MaterialTheme.typography.body1)

        // The image's weight(1f) takes up the remaining height, so SpaceBetween leaves little
        // extra gap between the other children.
        Image(
            painter = painterResource(R.drawable.ic_test_well_done),
            contentDescription = null,
            modifier = Modifier
                .width(210.dp)
                .weight(1f),
            contentScale = ContentScale.Fit
        )

        val buttonText = context.getString(R.string.ob_btn_continue)
        // onBtnClick is passed straight through, so what happens next is decided entirely by the
        // caller. The bottom padding lifts the button off the screen edge.
        ArrowButton(
            modifier = Modifier.padding(bottom = AppDimens.buttonBottomPadding),
            text = buttonText,
            backgroundColor = AppColors.buttonBackground,
            textColor = AppColors.buttonContent,
            onClick = onBtnClick
        )
    }
}
