/*
 * Lists each word's counterpart as a RecyclerView row and finds where the prompt word sits among
 * the items. Rows get a first, middle or last background by position, and maxHeight can force them
 * to a shared height. pendingHighlight selects only the next bound row and then clears itself.
 * Clicks go to a ClickHandler built from this adapter, the holder and the listener.
 */
package app.exercise.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWordBinding
import app.db.model.Word2
import app.exercise.task.ClickHandler
import com.brariro.beelingvo.R
import java.util.Locale

class WordListAdapter(
	val word: String,
	val items: List<Word2>,
	val listener: Listener,
	val reverse: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	@JvmField var maxHeight = 0
	@JvmField var pendingHighlight = false
	@JvmField var isLoaded = false

	/**
	 * This is the first item whose value for this direction matches word, ignoring case in the
	 * default locale, or -1 if none matches.
	 */
	@JvmField val initialIndex = items.map {
		it.getValue(reverse).lowercase(Locale.getDefault())
	}.indexOf(word.lowercase(Locale.getDefault()))

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
		viewHolder as ViewHolder

		val item = items[pos]

		viewHolder.binding.titleText.setText(item.getValue(!reverse))

		// Selection is reset because a recycled holder may still carry an earlier row's state.
		viewHolder.itemView.isSelected = false
		if (pendingHighlight) {
			viewHolder.itemView.isEnabled = true
			viewHolder.itemView.isSelected = true
			pendingHighlight = false
		}
		viewHolder.binding.titleText.setOnClickListener(ClickHandler(this,viewHolder,listener))

		// With a single item, pos 0 matches first, so that row takes the first background.
		val bgResId = when {
			pos == 0 -> R.drawable.bg_item_word_first
			pos == itemCount - 1 -> R.drawable.bg_item_word_last
			else -> R.drawable.bg_item_word
		}

		viewHolder.itemView.setBackgroundResource(bgResId)

		// A value of 0 means no override, and the row keeps its inflated height.
		if (maxHeight > 0) {
			val params = viewHolder.itemView.layoutParams
			params.height = maxHeight
			viewHolder.itemView.layoutParams = params
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, pos: Int): RecyclerView.ViewHolder {
		val textView = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_word, parent, false) as TextView
		return ViewHolder(ItemWordBinding(textView, textView))
	}

	override fun getItemCount() = items.size

	class ViewHolder(val binding: ItemWordBinding) : RecyclerView.ViewHolder(binding.titleText) {
		companion object {
			const val VIEW_TYPE = 0
		}
	}

	interface Listener {
		fun onSelected(isCorrect: Boolean)
	}
}
