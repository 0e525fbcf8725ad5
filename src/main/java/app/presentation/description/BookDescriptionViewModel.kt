package app.presentation.description

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.model.BookItem
import navigation.Router
import repository.BooksRepository

class BookDescriptionViewModel(
    private val bookId: Int,
    private val router: Router,
    private val booksRepository: BooksRepository,
) : ViewModel() {

    /**
     * Null until the repository returns the book, so observers must handle a missing item.
     */
    val descriptionState: MutableStateFlow<BookItem?> = MutableStateFlow(null)

    init {
        // The load is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            descriptionState.value = booksRepository.getBook(bookId)
        }
    }

    interface Navigation
}
