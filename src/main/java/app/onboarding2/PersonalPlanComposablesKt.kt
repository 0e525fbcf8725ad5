/*
 * Builds the onboarding personal-plan card from four numbered tiles, a continue button and a title
 * pill. NumberBadge draws the rounded tile background with a circled number, then runs caller
 * content in the same Box. PlanItem fills that content with a vertical icon/label/value stack.
 * BookItem fills it with an icon beside label, title and optional author text. PersonalPlanCard
 * reads every string from the passed Context, arranges tiles 1 and 4 as full-width BookItems and
 * tiles 2 and 3 as PlanItems side by side, and forwards obBtnClick to the button.
 */
package app.onboarding2

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
 * The caller's modifier comes before background, so any size the caller sets is the area the
 * rounded background covers; content gets BoxScope and can align itself within the tile.
 */
@Composable
fun NumberBadge(modifier: Modifier, number: Int, content: @Composable BoxScope.() -> Unit) = Box(
    modifier = modifier
        .background(AppColors.badgeBackground, RoundedCornerShape(15.dp, 15.dp, 15.dp, 15.dp)),
) {
    // Padding comes before size, so the 29dp circle is inset by contentPadding from the tile's
    // top-left corner; RoundedCornerShape(50) means 50 percent corners, which makes a full circle.
    Box(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(AppDimens.contentPadding)
            .size(29.dp, 29.dp)
            .background(AppColors.surface, RoundedCornerShape(50)),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = number.toString(),
            fontSize = 15.sp,
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.body2,
            fontWeight = FontWeight.SemiBold
        )
    }

    // Content is emitted after the number circle, so it draws over the circle wherever the two
    // overlap.
    content()
}

/**
 * fillMaxWidth is appended after the caller's modifier, so in a Row the caller's weight sets the
 * width and the tile fills it.
 */
@Composable
fun PlanItem(
    modifier: Modifier = Modifier,
    index: Int,
    @DrawableRes iconRes: Int,
    label: String,
    value: String,
) {
    NumberBadge(modifier.fillMaxWidth(), index) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is capped at 48dp tall; Fit keeps its aspect ratio inside that cap.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.heightIn(max = 48.dp),
                contentScale = ContentScale.Fit,
            )

            Text(
                modifier = Modifier
                    .padding(top = AppDimens.contentPadding)
                    .padding(horizontal = AppDimens.contentPadding),
                text = label.uppercase(),
                fontSize = 10.sp,
                color = AppColors.captionText,
                style = MaterialTheme.typography.caption,

                )
            // Centered because the value can wrap, for example the minutes text built by
            // PersonalPlanCard.
            Text(
                modifier = Modifier
                    .padding(top = AppDimens.contentPadding)
                    .padding(horizontal = AppDimens.contentPadding),
                text = value,
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.body2,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }

    }
}



/**
 * Context is used only for getString lookups; obBtnClick is passed unchanged to the continue
 * button.
 */
@Composable
fun PersonalPlanCard(
    modifier: Modifier = Modifier,
    context: Context,
    goal: String,
    level: String,
    minutes: Int,
    obBtnClick: () -> Unit,
) {
    // Children of this Box stack in order, so the title pill declared after the card column draws
    // on top of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before background, so the white surface covers only the area inside the
        // padding; SpaceBetween pushes the tile block to the top and the button to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = AppDimens.cardTopPadding, bottom = 10.dp)
                .padding(horizontal = AppDimens.cardHorizontalPadding)
                .background(AppColors.surface, RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the tile block all the height the button leaves; the 80dp top
            // padding matches the title pill's minimum height.
            Column(
                modifier = Modifier
                    .padding(top = 80.dp)
                    .padding(horizontal = 6.dp)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Tile numbers 1 to 4 are fixed in display order.
                BookItem(
                    modifier = Modifier.fillMaxWidth(),
                    number = 1,
                    iconRes = R.drawable.ic_ob_plan_goal,
                    label = context.getString(R.string.ob_personal_plan_goal).uppercase(),
                    title = goal,
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Weights 0.8, 0.3 and 0.8 split the row width by 0.8/1.9, 0.3/1.9 and 0.8/1.9; a
                // 380dp row gives 160dp, 60dp and 160dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both plan tiles share a 134dp minimum height, so they line up unless one
                    // tile's content needs more height.
                    PlanItem(
                        modifier = Modifier
                            .heightIn(min = 134.dp)
                            .weight(0.8f),
                        index = 2,
                        iconRes = R.drawable.ic_ob_plan_level,
                        label = context.getString(R.string.ob_personal_plan_level),
                        value = level,
                    )
                    Spacer(modifier = Modifier.weight(0.3f))
                    // The value joins minutes and the localized suffix with a space; minutes = 15
                    // gives "15 " followed by that string.
                    PlanItem(
                        modifier = Modifier
                            .heightIn(min = 134.dp)
                            .weight(0.8f),
                        index = 3,
                        iconRes = R.drawable.ic_ob_plan_clock,
                        label = context.getString(R.string.ob_personal_plan_schedule),
                        value = "$minutes ${context.getString(R.string.ob_how_much_description_min_a_day)}",
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // This is the only tile that passes author, so only here does BookItem render its
                // third line.
                BookItem(
                    modifier = Modifier.fillMaxWidth(),
                    number = 4,
                    iconRes = R.drawable.ic_ob_book_swanns,
                    label = context.getString(R.string.ob_personal_plan_book).uppercase(),
                    title = context.getString(R.string.ob_book_title_swanns),
                    author = context.getString(R.string.ob_book_author_swanns),
                )
            }

            ArrowButton(
                modifier = Modifier.padding(bottom = AppDimens.buttonBottomPadding),
                text = context.getString(R.string.ob_btn_continue),
                onClick = obBtnClick
            )
        }

        // The pill has a fixed 260dp width and is centered at the top, 10dp down from the Box's
        // top edge.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.TopCenter)
                .width(260.dp)
                .heightIn(min = 80.dp)
                .background(AppColors.titleBackground, RoundedCornerShape(19.dp))
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = AppDimens.titleHorizontalPadding),
                text = context.getString(R.string.ob_personal_plan_title),
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center
            )

            // The clip sits at the pill's top-end corner; graphicsLayer translation moves only the
            // drawing, so the clip's shift does not change the pill's measured size.
            Image(
                painter = painterResource(R.drawable.ic_ob_plan_clip),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .graphicsLayer(ClipImageOffset),
            )
        }

    }

}



/**
 * The tile always fills the width and is at least 80dp tall; when author is null, only label and
 * title are shown.
 */
@Composable
fun BookItem(
    modifier: Modifier = Modifier,
    number: Int,
    @DrawableRes iconRes: Int,
    label: String,
    title: String,
    author: String? = null
) {
    NumberBadge(
        modifier = modifier.fillMaxWidth().heightIn(min = 80.dp),
        number = number,
    ) {
        // The whole icon-plus-text row is centered in the tile, so the number circle sits in the
        // corner outside the row's flow.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.heightIn(max = 48.dp),
                contentScale = ContentScale.Fit,
            )
            // The 14dp start padding separates the text column from the icon.
            Column(
                modifier = Modifier
                    .padding(start = 14.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The layer translation moves where the label is drawn without changing layout, so
                // the title below keeps its position.
                Text(
                    modifier = Modifier.graphicsLayer { translationY = AppDimens.layerOffset.toPx() },
                    text = label.uppercase(),
                    fontSize = 10.sp,
                    lineHeight = 10.sp,
                    color = AppColors.captionText,
                    style = MaterialTheme.typography.caption,

                    )
                Text(
                    modifier = Modifier
                        .padding(top = AppDimens.contentPadding),
                    text = title,
                    lineHeight = 10.sp,
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.SemiBold,
                )
                if (author != null) {
                    // The author line is drawn raised by translateUpDistance, but the column still
                    // measures it at its unshifted slot.
                    Text(
                        modifier = Modifier.graphicsLayer { translationY = -AppDimens.translateUpDistance.toPx() },
                        text = author,
                        fontSize = 11.sp,
                        lineHeight = 10.sp,
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
    }
}
