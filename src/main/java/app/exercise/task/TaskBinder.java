package app.exercise.task;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.model.Word2;
import app.exercise.ui.CharacterAdapter;
import app.exercise.ui.SoundSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the letter-combining exercises: the word is built from letter keys, one key per distinct
 * letter of the word with how often it occurs. The output label shows the letters chosen so far in
 * duskColor and the ones still missing as '_' in lightBlueGreyColor. Once as many letters as the
 * word has are chosen, the result is checked against the word, ignoring case.
 */
public abstract class TaskBinder extends LessonCardBinder {
    public int duskColor;
    public int lightBlueGreyColor;
    public final StringBuilder input = new StringBuilder();
    public List<CharCount> letters;
    public boolean answered;

    public TaskBinder(Word2 question) {
        super(question);
    }

    /** The prompt label shows the translation; the output label the letters chosen so far. */
    public final void bindLabels(TextView promptLabel, TextView outputLabel) {
        promptLabel.setText(question.getTranslation());
        showOutput(outputLabel);
    }

    public final void bindRecyclerView(RecyclerView recyclerView, TextView outputLabel, SoundSelectionListener listener) {
        if (letters == null) {
            letters = new ArrayList<>();
            for (char c : question.getWriting().toCharArray()) {
                CharCount found = null;
                for (CharCount letter : letters) {
                    if (letter.value == c) {
                        found = letter;
                    }
                }
                if (found != null) {
                    found.count++;
                } else {
                    letters.add(new CharCount(c, 1));
                }
            }
            Collections.shuffle(letters);
        }
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
        }
        final CharacterAdapter[] adapter = new CharacterAdapter[1];
        adapter[0] = new CharacterAdapter(letters, (item, position) -> {
            if (answered || item.count <= 0) {
                return;
            }
            item.count--;
            input.append(item.value);
            adapter[0].notifyItemChanged(position);
            showOutput(outputLabel);
            if (input.length() >= question.getWriting().length()) {
                answered = true;
                if (input.toString().equalsIgnoreCase(question.getWriting())) {
                    listener.onItemAdded(this);
                } else {
                    listener.onItemRemoved(this);
                }
            }
        });
        recyclerView.setAdapter(adapter[0]);
    }

    private void showOutput(TextView outputLabel) {
        SpannableStringBuilder text = new SpannableStringBuilder(input);
        text.setSpan(new ForegroundColorSpan(duskColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = text.length();
        for (int i = input.length(); i < question.getWriting().length(); i++) {
            text.append('_');
        }
        text.setSpan(new ForegroundColorSpan(lightBlueGreyColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        outputLabel.setText(text);
    }
}
