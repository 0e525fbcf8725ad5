package com.jalnenex.books.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.books.domain.BooksRepository
import app.navigation.screens.BookDescriptionScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import routing.Router
import ui.model.BookItem
import ui.model.Category

/**
 * The books tab: the catalogue by section, kept current with reading progress and the premium
 * flag. A locked book asks the screen to open the selling dialog; any other book opens its
 * description.
 */
class BooksMainViewModel(
    private val booksRepository: BooksRepository,
    private val router: Router,
) : ViewModel() {

    private val _sections = MutableStateFlow<Map<Category, List<BookItem>>>(emptyMap())
    val sections: StateFlow<Map<Category, List<BookItem>>> = _sections

    private val _openSellingScreenEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val openSellingScreenEvents: SharedFlow<Unit> = _openSellingScreenEvents

    init {
        viewModelScope.launch {
            booksRepository.getBooks().collect { _sections.value = it }
        }
    }

    fun onBookClick(book: BookItem) {
        if (book.locked) {
            _openSellingScreenEvents.tryEmit(Unit)
        } else {
            router.navigateTo(BookDescriptionScreen(book.book.id))
        }
    }

    /** The banner shows its section's first book. */
    fun onSectionClick(section: Pair<Category, List<BookItem>>) {
        onBookClick(section.second.first())
    }
}
