/*
 * Builds an onboarding subscription paywall in Jetpack Compose: a header image and title, a block
 * of benefits and pricing, a main action button, a restore link and an optional close button that
 * leads to a confirmation dialog. PurchaseScreen holds all the state, and BenefitRow and CloseIcon
 * are stateless pieces it places. All localized text comes from string resources through the
 * passed Context, with the trial length and price formatted into the offer line. The height left
 * for the middle area decides whether the benefit list appears and how much padding the offer line
 * gets. User actions leave the screen only through the onBtnClick, onRestoreClick and onClose
 * callbacks.
 */
package app.onboarding2

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.ArrowButton
import com.brariro.beelingvo.ob.R

/**
 * The close glyph has a null content description, so accessibility services get no label from the
 * image itself.
 */
@Composable
fun CloseIcon() = Image(painterResource(R.drawable.ic_close_selling_slide), contentDescription = null)

/**
 * A single benefit line: a bullet image followed by the given text, placed inside the column of
 * benefits that PurchaseScreen shows on tall screens.
 */
@Composable
fun BenefitRow(modifier: Modifier,text:String){
    // Top alignment starts the bullet and the first text line at the same top edge before the
    // bullet is shifted.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The graphicsLayer translation moves the bullet 14dp down only when it is drawn. Measured
        // sizes are unchanged, so the row height and the text position stay as laid out.
        Image(
            painterResource(R.drawable.ic_ob_subs_adv),
            contentDescription = null,
           modifier = Modifier.graphicsLayer { translationY=14.dp.toPx() }
        )

        // The text starts 12dp after the bullet and wraps within the rest of the row width.
        Text(text = text, style = MaterialTheme.typography.body1, color = AppColors.textPrimary,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * Lint's format-string check is suppressed for this function. The offer line passes trialDays as a
 * string and price as format arguments to getString.
 */
@SuppressLint("StringFormatInvalid")
@Composable
fun PurchaseScreen(
    modifier: Modifier = Modifier,
    context: Context,
    trialDays: Int,
    price: String,
    showClose: Boolean,
    btnTitle: String? = null,
    onRestoreClick: () -> Unit,
    onClose: () -> Unit,
    onBtnClick: () -> Unit
) {
    // Set true on the first close tap and never cleared here. So for as long as this composition
    // keeps it, the confirmation dialog can be opened from the close button at most once.
    var showConfirm by remember { mutableStateOf(false) }
    // Drives the AlertDialog below. The first close tap sets it true, and tapping outside the
    // dialog or either of its buttons sets it false.
    var dialogVisible by remember { mutableStateOf(false) }
    // Recomputed from the constraints each time the BoxWithConstraints content composes, then read
    // by the benefit list and the padding choice below.
    var isTallScreen by remember { mutableStateOf(false) }

    // The outer Box lets the close button be drawn over the top-start corner of the content
    // column, because it is composed after the column.
    Box(modifier = Modifier.fillMaxSize()) {
        // The caller's modifier is applied to this inner column, not to the outer Box, so it
        // shapes the visible card with its 6dp rounded background.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxSize()
                .background(AppColors.background(), RoundedCornerShape(6.dp))
        ) {
            // Header image
            Image(
                contentScale = ContentScale.Fit,
                painter = painterResource(R.drawable.ic_ob_purchase_header),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            // Title + Plus sign
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.padding(top = AppDimens.titleTop())
            ) {
                // The title is a fixed literal rather than a string resource, followed by a
                // plus-sign image.
                Text(
                    text = "Ule",
                    color = AppColors.white(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.h4,
                )
                // The start padding from AppDimens.iconStart is the gap between the title text and
                // the plus image.
                Box(
                    modifier = Modifier
                        .padding(start = AppDimens.iconStart())
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_ob_purchase_plus),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }

            // Main content
            BoxWithConstraints(
                modifier = Modifier.weight(1f)
            ) {
                // With weight(1f) this box receives the height left after the header, title,
                // spacer and bottom section, and that height becomes its minimum. For example, if
                // 180dp remain, the check is false, so the benefit list is hidden and the tight
                // padding is used.
                isTallScreen = this.minHeight > 200.dp
                // Vertical scrolling lets the content exceed the weighted box on small screens
                // instead of being clipped.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The headline is shown for every screen height.
                    Text(
                        text = context.getString(R.string.ob_subs_no_limits),
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.h6,
                        fontWeight = FontWeight.Bold
                    )

                    // The benefit list is shown only when the middle area is taller than 200dp.
                    if (isTallScreen) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Three string resources become three BenefitRows in this order, each
                            // with 10dp of top padding.
                            val items = listOf(
                                R.string.ob_subs_languages,
                                R.string.ob_subs_plan,
                                R.string.ob_subs_free
                            )
                            for (it in items){
                                BenefitRow(modifier = Modifier
                                    .padding(top = 10.dp),
                                    context.getString(it)
                                )
                            }
                        }
                    }
                    // The argument order matters: trialDays and price must match the placeholder
                    // order in the ob_subs_try_for_free resource.
                    Text(
                        text = context.getString(R.string.ob_subs_try_for_free, trialDays.toString(), price),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier
                            .padding(top = if (isTallScreen) {
                                // A tall screen gets the looser gap above the offer line, to
                                // follow the benefit list.
                                AppDimens.paddingLoose
                            } else {
                                // A short screen has no benefit list, so the offer line sits
                                // closer to the headline.
                                AppDimens.paddingTight
                            })
                            .padding(horizontal = AppDimens.priceSidePadding)
                    )

                    Text(
                        text = context.getString(R.string.ob_subs_no_commitment),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier
                            .padding(horizontal = AppDimens.commitmentSidePadding)
                    )
                }
            }


            // The same sectionGap value also sets the close button's top padding.
            Spacer(Modifier.height(AppDimens.sectionGap()))

            // Bottom section
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null, empty or blank title falls back to the default continue string. For
                // example, a btnTitle of "  " shows ob_btn_continue.
                val buttonText = btnTitle.takeUnless { it.isNullOrBlank() }
                    ?: context.getString(R.string.ob_btn_continue)

                // The main button calls the same onBtnClick that the dialog's confirm button
                // calls.
                ArrowButton(modifier = Modifier, text = buttonText, onClick = onBtnClick)

                // The interaction source is remembered so it survives recomposition. With
                // indication set to null, the restore area shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // The whole fixed-height column is clickable, so tapping either the shield line or
                // the restore text calls onRestoreClick.
                Column (horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .height(AppDimens.buttonHeight())
                        .padding(vertical = AppDimens.buttonGap())
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onRestoreClick
                        )){
                    // The shield row is purely visual. Its taps reach the clickable parent column.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Center
                    ){

                        Image(
                            painter = painterResource(R.drawable.ic_ob_purchase_shield),
                            contentDescription = null,
                            modifier = Modifier
                                .size(14.dp)
                        )
                        // The 10sp fontSize overrides the caption style's size.
                        Text(
                            text = context.getString(R.string.ob_subs_no_commitment),
                            color = AppColors.white(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.caption,
                            fontSize = 10.sp,
                            modifier = Modifier
                        )

                    }
                    // The restore label is drawn in white at 40% alpha, which makes it fainter
                    // than the shield line above it.
                    Text(
                        text = context.getString(R.string.ob_subs_restore),
                        color = AppColors.white().copy(alpha = 0.4f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption,
                        fontSize = 10.sp,
                        modifier = Modifier

                    )
                }
            }

        }
        // Without showClose, no close button is composed, and the dialog cannot be opened from
        // this screen.
        if (showClose) {
            IconButton(
                // The first tap asks for confirmation, a later tap closes the screen
                onClick = {
                    if (!showConfirm) {
                        // Opening the dialog and marking the confirmation as shown happen
                        // together, so once the dialog is dismissed by tapping outside, the next
                        // close tap calls onClose directly.
                        dialogVisible = true
                        showConfirm = true
                    } else {
                        onClose()
                    }
                },
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 10.dp, top = AppDimens.sectionGap())
            ) {
                CloseIcon()
            }
        }
    }

    // Confirmation dialog
    dialogVisible?.let { show ->
        if (show) {
            // The dialog is composed outside the Box. Tapping outside it only hides it and leaves
            // the screen open. Confirm hides it and starts the purchase through onBtnClick, while
            // cancel hides it and leaves through onClose.
            AlertDialog(
                onDismissRequest = { dialogVisible = false },
                confirmButton = {
                    Button(
                        onClick = {
                            dialogVisible = false
                            onBtnClick()
                        }
                    ) {
                        // The confirm label comes from ob_question_activate.
                        Text(context.getString(R.string.ob_question_activate))
                    }
                },
                dismissButton = {
                    Button(
                        onClick = {
                            dialogVisible = false
                            onClose()
                        }
                    ) {
                        // The dismiss label comes from ob_question_cancel.
                        Text(context.getString(R.string.ob_question_cancel))
                    }
                },
                title = {
                    Text(text = context.getString(R.string.ob_dialog_sure))
                },
                text = {
                    Text(text = context.getString(R.string.ob_dialog_free))
                }
            )
        }
    }
}
