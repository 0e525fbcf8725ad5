/*
 * Draws one book cover at a fixed 156 dp height, with a lock icon over its bottom-end corner when
 * the item is locked. Without a click callback, the clickable modifier stays attached but
 * disabled.
 */
package app.books.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import com.jalnenex.books.R
import ui.model.BookItem

@Composable
fun BookItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    book: BookItem
) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val isInteractive = onClick != null
    // The clickable modifier needs a non-null lambda, so an empty one fills in when no callback
    // was given; it never runs, because enabled is then false.
    val clickAction = onClick ?: {}

    Box(
        modifier = modifier
            .then(
                Modifier
                    .height(156.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = isInteractive,
                        onClick = clickAction
                    )
            )
    ) {
        Image(
            painter = painterResource(book.book.imgRes),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight()
        )
        // The lock is drawn after the cover, so as a later Box child it sits on top of it.
        if (book.locked) {
            Image(
                painter = painterResource(R.drawable.ic_book_lock),
                contentDescription = null,
                modifier = Modifier
                    .padding(AppDimens.lockIconPadding)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}
