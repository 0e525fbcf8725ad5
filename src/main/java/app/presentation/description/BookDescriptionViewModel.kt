/*
 * Loads one book by id into a state flow when created and routes the screen back or to the reader
 * for that same id.
 */
package app.presentation.description

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.model.BookItem
import routing.Router
import app.books.domain.BooksRepository
import app.navigation.screens.BookReaderScreen

class BookDescriptionViewModel(
    private val bookId: Int,
    private val router: Router,
    private val booksRepository: BooksRepository,
) : ViewModel() {

    /**
     * Null until the load launched in init assigns it, so observers must handle a missing book.
     */
    val descriptionState: MutableStateFlow<BookItem?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            descriptionState.value = booksRepository.getBook(bookId)
        }
    }

    fun onBackPress() {
        router.backTo(null)
    }

    fun onReadClick() {
        router.navigateTo(BookReaderScreen(bookId))
    }

    interface Navigation
}
