@file:JvmName("BookDetailScreen")

package app.bookdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.presentation.description.BookDescriptionViewModel

/**
 * The book description screen for its view model: shown once the book is loaded; back and read go
 * through the view model unless the caller passes its own handlers.
 */
@Composable
fun Content(
    viewModel: BookDescriptionViewModel,
    onBackPress: () -> Unit = viewModel::onBackPress,
    onReadClick: () -> Unit = viewModel::onReadClick,
) {
    val bookItem by viewModel.descriptionState.collectAsState()
    bookItem?.let { BookDetailScreen(it, onBackPress, onReadClick) }
}
