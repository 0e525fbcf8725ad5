/*
 * Renders one entry of a lazily built list of book categories, chosen by index from the sections
 * given to the constructor. The caller invokes the object once per list item with its
 * LazyItemScope and position. Each section pairs a Category with its books. Taps go to the shared
 * view model: the banner reports the whole section through onSectionClick, and books in a row
 * report themselves through onBookClick.
 */
package app.books.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnenex.books.presentation.main.BooksMainViewModel
import ui.model.BookItem
import ui.model.Category
import app.theme.AppColors
import app.theme.AppDimens

/**
 * Holds no mutable state of its own; any index passed to invoke must be below sections.size.
 */
class BooksSectionItem(val sections: List<Pair<Category, List<BookItem>>>, val viewModel: BooksMainViewModel) {

    // The first non-empty section is shown as a banner card, every other one as a horizontal row of books.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            // Indexing the list directly throws IndexOutOfBoundsException for an index at or
            // beyond the list size.
            val section = this@BooksSectionItem.sections[index]
            Spacer(Modifier.height(10.dp))
            // The heading appears only when the category has books, so an empty section draws just
            // its spacers and an empty row.
            if (section.second.isNotEmpty()) {
                Text(
                    section.first.name,
                    Modifier.padding(start = AppDimens.sectionPadding),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = AppColors.textColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.height(10.dp))
            }
            // The banner layout is used only for the first position, and only if that section has
            // books. An empty section at index 0 falls through to the row branch and shows no
            // heading. For example, a first section with three books gets a banner, and every
            // later section, of any size, gets a scrolling row.
            if (index == 0 && section.second.isNotEmpty()) {
                Box(
                    Modifier
                        .padding(horizontal = AppDimens.sectionPadding)
                        .background(AppColors.sectionBackground, MaterialTheme.shapes.medium)
                        .clickable(remember { MutableInteractionSource() }, null) {
                            this@BooksSectionItem.viewModel.onSectionClick(section)
                        }
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.cardPadding, vertical = AppDimens.sectionPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The banner shows only the first book, and tapping it also calls
                        // onSectionClick rather than onBookClick, so the cover and the card behave
                        // the same.
                        BookItem(
                            Modifier,
                            { viewModel.onSectionClick(section) },
                            section.second.first()
                        )
                        Column(Modifier.padding(horizontal = AppDimens.sectionPadding)) {
                            Text(
                                stringResource(section.second.first().book.titleRes),
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = AppColors.textColor,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // Long descriptions are cut to five lines and end with an ellipsis.
                            Text(
                                stringResource(section.second.first().book.descriptionRes),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 5,
                                style = MaterialTheme.typography.body1.copy(
                                    color = AppColors.textColor,
                                    fontSize = 15.sp,
                                    lineHeight = 17.sp
                                )
                            )
                        }
                    }
                }
                Spacer(Modifier.height(20.dp))
            } else {
                // The plain Row composes every book at once. Each row keeps its own scroll offset,
                // starting at 0, for as long as it stays in composition.
                Row(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState(0)),
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // This 6dp edge spacer plus each book's 6dp side padding gives 12dp at both
                    // ends and 12dp between neighbouring books.
                    Spacer(Modifier.width(6.dp))
                    for (book in section.second) {
                        BookItem(
                            Modifier.Companion.padding(horizontal = 6.dp),
                            { viewModel.onBookClick(book) },
                            book
                        )
                    }
                    Spacer(Modifier.width(6.dp))
                }
                Spacer(Modifier.height(20.dp))
            }
    }
}
