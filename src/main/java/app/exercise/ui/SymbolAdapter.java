/*
 * Shows one word as a row of single-character cells in a RecyclerView, where chosen positions are
 * drawn as highlighted cells. showWord splits the text into SymbolItem entries, marks the listed
 * indices as unknown, takes the first listed index as the current selection and redraws the whole
 * list. getItemViewType sends unknown items to a two-text layout and the rest to a one-text
 * layout. onBindViewHolder sizes the text and fills each cell from its item, and unknown cells
 * also get a click handler built from the holder and this adapter.
 */
package app.exercise.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.LinearTextBinding;
import app.binding.LinearTwoTextBinding;

import app.exercise.click.WordClickHandler;

import kotlin.collections.CollectionsKt;

import com.brariro.beelingvo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SymbolAdapter extends RecyclerView.Adapter {
  /**
   * Pixel size applied to every cell's text on bind; it is set by showWord before the list is
   * redrawn.
   */
  public float textSize;
  public final LayoutInflater inflater;
  public final List<SymbolItem> items;
  /**
   * The adapter's own copy of the highlighted indices from the last showWord call, refilled on
   * each call.
   */
  public final List<Integer> inputHighLightedIndices;
  /**
   * Stays -1 until showWord runs; after that it holds the first highlighted index, and the item at
   * that index is created with selected set.
   */
  public int currentSelectIndex;
  public final int transparentColor;
  public final int selectedColor;
  public final int duskColor;
  public final int cornflowerColor;

  public SymbolAdapter(Context context) {
    inflater = LayoutInflater.from(context);
    items = new ArrayList<>();
    inputHighLightedIndices = new ArrayList<>();
    currentSelectIndex = -1;
    // The colors are resolved once here, so binding a cell never looks up color resources.
    transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
    selectedColor = ContextCompat.getColor(context, R.color.dodger_blue);
    duskColor = ContextCompat.getColor(context, R.color.dusk);
    cornflowerColor = ContextCompat.getColor(context, R.color.cornflower);
  }

  public final void showWord(String text, List<Integer> indicesOfHighlightedSymbols, float size) {
    textSize = size;
    items.clear();

    inputHighLightedIndices.clear();
    inputHighLightedIndices.addAll(indicesOfHighlightedSymbols);

    // The index list must be non-empty, because Kotlin's first throws NoSuchElementException on an
    // empty list.
    currentSelectIndex = ((Number) CollectionsKt.first(inputHighLightedIndices)).intValue();

    // Items follow UTF-16 chars, so a character outside the basic plane becomes two separate cells
    // and shifts every later index by one.
    ArrayList<Character> charList = new ArrayList<>();
    char[] charArray = text.toCharArray();
    for (char c : charArray) {
      charList.add(c);
    }

    ArrayList<SymbolItem> mapped = new ArrayList<>(charList.size());
    int charIndex = 0;
    // Example: text "cat" with indices [1] gives c and t as known items and a as an unknown,
    // selected item.
    for (Character c : charList) {
      mapped.add(new SymbolItem(
          String.valueOf(c.charValue()), indicesOfHighlightedSymbols.contains(charIndex),
          charIndex == currentSelectIndex
      ));
      charIndex++;
    }
    items.addAll(mapped);
    // The whole list is refreshed because the word length and the view types may all have changed.
    notifyDataSetChanged();
  }

  // Highlighted (unknown) symbols use their own layout.
  @Override
  public int getItemViewType(int position) {
    return items.get(position).isUnknown ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder made by onCreateViewHolder extends SymbolViewHolder, so this cast holds and
    // bind runs the layout-specific filling.
    SymbolViewHolder symbolHolder = (SymbolViewHolder) holder;
    symbolHolder.bind(items.get(position), textSize);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // id names the child reported if a lookup fails; it starts at symbol and becomes frameLetter
    // only when frameLetter is the lookup that failed.
    int id = R.id.symbol;
    if (viewType == 1) {
      View inflate = inflater.inflate(R.layout.item_symbol_unknown, parent, false);
      TextView frameLetter = (TextView) ViewBindings.findChildViewById(inflate, R.id.frameLetter);
      if (frameLetter != null) {
        TextView symbol = (TextView) ViewBindings.findChildViewById(inflate, R.id.symbol);
        if (symbol != null) {
          LinearTwoTextBinding binding = new LinearTwoTextBinding((LinearLayout) inflate, frameLetter, symbol);
          return new UnknownSymbolViewHolder(binding);
        }
      } else {
        id = R.id.frameLetter;
      }
      // Reached when either child is missing; the message names frameLetter if that lookup failed,
      // otherwise symbol.
      String resourceName = inflate.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // View type 0 uses the plain layout, which needs only the symbol text view.
    View inflate = inflater.inflate(R.layout.item_symbol, parent, false);
    TextView symbol = (TextView) ViewBindings.findChildViewById(inflate, R.id.symbol);
    if (symbol == null) {
      String resourceName = inflate.getResources().getResourceName(R.id.symbol);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    LinearTextBinding binding = new LinearTextBinding((LinearLayout) inflate, symbol);
    return new SymbolItemViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public abstract static class SymbolViewHolder extends RecyclerView.ViewHolder {
    public SymbolViewHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(SymbolItem item, float textSize);
  }

  public final class SymbolItemViewHolder extends SymbolViewHolder {
    public final LinearTextBinding binding;

    public SymbolItemViewHolder(LinearTextBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }

    @Override
    public void bind(SymbolItem item, float textSize) {
      // COMPLEX_UNIT_PX treats the size passed to showWord as raw pixels rather than scaled sp.
      binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      // A single space is shown as two spaces, so a space cell is wider than one space would make
      // it; other characters are shown unchanged.
      binding.text.setText(" ".equals(item.character) ? "  " : item.character);
    }
  }

  public final class UnknownSymbolViewHolder extends SymbolViewHolder {
    public static final int visibleState = 0;
    public final LinearTwoTextBinding binding;

    public UnknownSymbolViewHolder(LinearTwoTextBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }

    @Override
    public void bind(SymbolItem item, float textSize) {
      binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      // A new handler is set on every bind and replaces the one left from this holder's previous
      // item.
      binding.rootView.setOnClickListener(new WordClickHandler(this, SymbolAdapter.this));

      // Both branches set the same text. Known cells draw it in the selected color, while unknown
      // cells draw it transparent, so it keeps its space without being seen.
      if (item.isKnown) {
        binding.subtitle.setText(item.displayText);
        binding.subtitle.setTextColor(selectedColor);

      } else {
        binding.subtitle.setText(item.displayText);
        binding.subtitle.setTextColor(transparentColor);
      }
      // The letter frame is shown only while nothing has been entered.
      binding.title.setVisibility(item.displayText.length() > 0 ? View.INVISIBLE : View.VISIBLE);
    }
  }

  /**
   * One character cell. isKnown starts as the opposite of isUnknown and displayText starts empty;
   * both can change later and are left out of equals and hashCode.
   */
  public static final class SymbolItem {
    public String character;
    public final boolean isUnknown;
    public boolean selected;
    public boolean isKnown;
    public String displayText;

    public SymbolItem(String character, boolean isUnknown, boolean selected) {
      this.character = character;
      this.isUnknown = isUnknown;
      this.selected = selected;
      isKnown = !isUnknown;
      displayText = "";
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SymbolItem)) {
        return false;
      }
      SymbolItem other = (SymbolItem) o;
      if (!Objects.equals(character, other.character)) {
        return false;
      }
      if (isUnknown != other.isUnknown) {
        return false;
      }
      return selected == other.selected;
    }

    @Override
    public int hashCode() {
      // Combines the same three fields that equals compares, so equal items hash alike; character
      // must not be null here.
      int result = character.hashCode() * 31;
      result = (result + (isUnknown ? 1 : 0)) * 31;
      return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
      return new StringBuilder("WrapperItem(char=").append(character)
          .append(", isUnknown=").append(isUnknown)
          .append(", selected=").append(selected)
          .append(')').toString();
    }
  }
}
