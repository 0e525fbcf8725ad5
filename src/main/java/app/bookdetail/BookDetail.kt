/*
 * Builds a book detail screen in Compose. One ConstraintLayout places every element by linking
 * refs created at the top of its scope. Cover, title, author and the rounded bottom sheet form a
 * packed vertical chain, so their stacking and the space they share are decided together. The
 * description, a bottom gradient and the read button are anchored to the sheet or to the parent
 * instead of joining the chain. The two callbacks go straight to the back icon and the button, and
 * the only remembered state is the click interaction source and the description's scroll position.
 */
package app.bookdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.jalnenex.books.R
import app.theme.AppColors
import app.theme.AppDimens
import ui.model.BookItem

/**
 * The readProgress value of bookItem picks two things: whether the percentage label appears and
 * which label the button shows.
 */
@Composable
fun BookDetailScreen(
    bookItem: BookItem,
    onBackPress: () -> Unit,
    onReadClick: () -> Unit
) {
    // The background colour is painted here, beneath the layout, so the area above the bottom
    // sheet shows AppColors.background.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = AppColors.background)) {

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The destructured refs and the three single createRef calls below are all bound by
            // constrainAs further down, and their links refer to each other by these names.
            val (
                    back,
                    progressPercent,
                    cover,
                    title,
                    subtitle,
                    descriptionTitle,
                    description,
                    button,
            ) = createRefs()
            val bottomSheet = createRef()
            val gradient = createRef()
            val spacer = createRef()

            //Vertical chain will align top to bottom
            createVerticalChain(cover, title, subtitle, bottomSheet, chainStyle = ChainStyle.Packed)

            // Back Image
            Image(
                painter = painterResource(id = R.drawable.ic_book_back),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBackPress
                    )
                    .constrainAs(back) {
                        // The percentage label centres on this icon's row and the cover hangs
                        // below it, so changing these margins moves both of them.
                        start.linkTo(parent.start, margin = AppDimens.edgeMargin)
                        top.linkTo(parent.top, margin = AppDimens.screenPadding)
                    }
            )

            // Progress percent text
            if (bookItem.readProgress > 0) {
                // This label is composed only when readProgress is above zero. Its text comes from
                // the separate percent field, so a percent of 42 shows "42%". When it is skipped,
                // its ref stays unbound, and since no other element links to progressPercent,
                // nothing else moves.
                Text(
                    text = "${bookItem.percent}%",
                    style = MaterialTheme.typography.body2.copy(
                        color = AppColors.progressText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.constrainAs(progressPercent) {
                        // Linking both top and bottom to the back icon's edges centres the label
                        // vertically on that icon.
                        top.linkTo(back.top)
                        bottom.linkTo(back.bottom)
                        centerHorizontallyTo(parent)
                    }
                )
            }

            // Cover image
            Image(
                painter = painterResource(id = bookItem.book.imgRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = AppDimens.screenPadding)
                    .aspectRatio(0.7307692f)
                    .heightIn(max = 250.dp)
                    .constrainAs(cover) {
                        // The cover heads the chain, so its top anchor is the icon's bottom rather
                        // than the parent's top, and the chain is laid out from there to the
                        // parent's bottom.
                        top.linkTo(back.bottom, margin = AppDimens.itemSpacing)
                        bottom.linkTo(title.top)
                        // Height fills the space between the back icon and the title, so the cover
                        // shrinks when vertical room is short. With wrapContent width, aspectRatio
                        // then sets the width. At the 250dp height cap, the width is about
                        // 182.7dp. The layout measures the cover at the height it resolves, so the
                        // cap is given here as well as by heightIn.
                        height = Dimension.fillToConstraints.atMost(250.dp)
                        centerHorizontallyTo(parent)
                        width = Dimension.wrapContent

                    }
            )

            // Title text
            Text(
                text = stringResource(id = bookItem.book.titleRes),
                style = MaterialTheme.typography.h5.copy(
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(horizontal = AppDimens.titlePadding)
                    .constrainAs(title) {
                        // Links between neighbouring chain items keep these margins fixed. A
                        // packed chain groups the items together instead of spreading them apart.
                        top.linkTo(cover.bottom, margin = 20.dp)
                        bottom.linkTo(subtitle.top)
                        centerHorizontallyTo(parent)
                    }
            )

            // This is the author line. It is the last text in the chain and sits between the title
            // and the bottom sheet.
            Text(
                text = stringResource(id = bookItem.book.authorRes),
                style = MaterialTheme.typography.body2.copy(
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(horizontal = AppDimens.titlePadding)
                    .constrainAs(subtitle) {
                        // Its bottom links to the sheet's top, which closes the chain link between
                        // the author line and the bottomSheet.
                        top.linkTo(title.bottom, margin = AppDimens.itemSpacing)
                        bottom.linkTo(bottomSheet.top)
                        centerHorizontallyTo(parent)
                    }
            )

            // Divider Bottom Sheet
            Box(
                modifier = Modifier
                    .background(AppColors.surface, RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
                    .constrainAs(bottomSheet) {
                        // The start and end links plus the fillToConstraints width stretch the
                        // sheet across the full parent width.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(subtitle.bottom, margin = AppDimens.edgeMargin)
                        bottom.linkTo(parent.bottom)
                        // With fillToConstraints height, the sheet runs from edgeMargin below the
                        // author line down to the parent's bottom, so it grows or shrinks with the
                        // space the chain leaves.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
            )

            // This draws nothing. Its top is pinned to the sheet's top, so its bottom edge sits
            // 30dp into the sheet, where the description heading attaches.
            Spacer(
                modifier = Modifier.height(30.dp)
                    .constrainAs(spacer) {
                        top.linkTo(bottomSheet.top)
                    }
            )

            // Description Title text
            Text(
                text = stringResource(id = R.string.book_description),
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(horizontal = AppDimens.contentPadding)
                    .constrainAs(descriptionTitle) {
                        // The heading is outside the chain and hangs from the spacer, so it
                        // follows the sheet wherever the chain puts it.
                        start.linkTo(parent.start)
                        top.linkTo(spacer.bottom)
                    }
            )

            // Padding is applied before the height cap and the scroll, so the horizontal inset
            // stays outside the scrolling area. The 160dp cap sets the visible window, and text
            // longer than that scrolls inside it instead of pushing the layout.
            Text(
                text = stringResource(id = bookItem.book.descriptionRes),
                style = MaterialTheme.typography.body2.copy(
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.padding(horizontal = AppDimens.contentPadding)
                    .heightIn(max = 160.dp)
                    .verticalScroll(rememberScrollState())
                    .constrainAs(description) {
                        centerHorizontallyTo(parent)
                        top.linkTo(descriptionTitle.bottom, margin = AppDimens.itemSpacing)
                    }
            )

            // Gradient Bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .drawBehind {
                        // Three colours in verticalGradient are spaced evenly. Over the 100dp bar,
                        // gradientTop fades to surface across the top 50dp, and the lower 50dp is
                        // solid surface.
                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(
                                    AppColors.gradientTop,
                                    AppColors.surface,
                                    AppColors.surface
                                )
                            )
                        )
                    }
                    .constrainAs(gradient) {
                        // Only the bottom edge is linked, because fillMaxWidth already sets its
                        // span. It is declared after the description, so it draws over any
                        // description text that reaches this bar.
                        bottom.linkTo(parent.bottom)
                    })

            // Read Button
            TextButton(
                onClick = { onReadClick() },
                modifier = Modifier
                    .width(235.dp)
                    .constrainAs(button) {
                        // The button is declared last, so it draws above the gradient. It is 235dp
                        // wide, centred, and sits screenPadding above the bottom.
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom, margin = AppDimens.screenPadding)
                    },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = AppColors.accent,
                    contentColor = AppColors.surface
                )
            ) {
                // A readProgress of exactly zero selects the read label, and any other value
                // selects the continue label. For values above zero, this matches when the
                // percentage appears.
                Text(
                    text = stringResource(
                        id = if (bookItem.readProgress == 0) {
                            R.string.book_btn_read
                        } else {
                            R.string.book_btn_continue
                        }
                    )
                )
            }

        }
    }
}
