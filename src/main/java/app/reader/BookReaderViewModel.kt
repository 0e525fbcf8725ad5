/*
 * Loads a book and its CSV word dictionary, turns the reading position into a percentage, and
 * emits translations for words the user picks. The init coroutine fetches the book, reads the
 * dictionary asset on the IO dispatcher into textNormalizer.replacements, and only then sets book,
 * so a non-null book means lookups have data. When the model is cleared, progress is saved through
 * appScope.
 */
package app.reader

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import routing.Router
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.books.domain.BooksRepository
import ui.model.BookItem
import app.billing.task.CoreHelper
import kotlin.math.roundToInt

class BookReaderViewModel(
    private val bookId: Int,
    @JvmField val router: Router,
    private val textNormalizer: TextNormalizer,
    private val booksRepository: BooksRepository,
    private val readingSession: CoreHelper,
    private val appScope: CoroutineScope,
) : ViewModel() {

    var currentPage: Int = 0
    var pageCount: Int = 0

    val book = MutableStateFlow<BookItem?>(null)
    val progressPercent = MutableStateFlow(0)
    val translationEvents = MutableSharedFlow<TranslateContainer>()

    init {
        viewModelScope.launch {
            val bookData = booksRepository.getBook(bookId)

            withContext(Dispatchers.IO) {
                // Each book has a CSV dictionary asset with a header row of language codes
                val assetName = bookData.book.assetName + ".csv"
                val stream = textNormalizer.context.assets.open(assetName)
                textNormalizer.replacements = csvReader().readAllWithHeader(stream)
            }
            book.value = bookData
        }
    }

    interface ReaderCallbacks

    data class TranslateContainer(val translation: String, val frame: WordFrame)

    fun updateProgress() {
        /**
         * Without this guard, a zero page count would divide by zero, so the percentage keeps its
         * last value.
         */
        if (pageCount == 0) return

        /**
         * Example: page 3 of 8 gives 37.5, which rounds to 38.
         */
        progressPercent.value = ((currentPage.toFloat() / pageCount) * 100).roundToInt()
    }

    private fun saveProgress() {
        // If the book never finished loading, nothing is saved.
        book.value?.let {
            // appScope is used because this runs from onCleared, when viewModelScope is already
            // cancelled.
            appScope.launch {
                booksRepository.updateBookProgress(
                    it.book.id,
                    currentPage,
                    progressPercent.value,
                )
            }
        }
    }

    override fun onCleared() {
        saveProgress()
        readingSession.showRatePrompt(true)
        super.onCleared()
    }

    fun getTranslationFor(word: String, frame: WordFrame) {
        viewModelScope.launch {
            val key = textNormalizer.removePunctuation(word)

            Log.d("govno", "key = $key")

            // Takes the first row whose "en" column matches the key, ignoring case. If no row
            // matches, the translation is empty and no event is sent.
            val entry = textNormalizer.replacements
                .firstOrNull { map -> map["en"].equals(key, ignoreCase = true) }

            val translation = entry
                ?.get(textNormalizer.languagePreferences.language.name.lowercase(Locale.UK))
                ?.let { value -> textNormalizer.removePunctuation(value) }
                .orEmpty()

            if (translation.isNotBlank()) {
                translationEvents.emit(TranslateContainer(translation, frame))
            }
        }
    }
}
