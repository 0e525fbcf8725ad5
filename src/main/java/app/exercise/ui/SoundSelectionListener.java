/*
 * Callbacks for lesson cards being added, changed or removed, and for a change in the chosen
 * sound.
 */
package app.exercise.ui;

import app.db.model.Word2;

import app.exercise.task.LessonCardBinder;

public interface SoundSelectionListener {
  void onItemAdded(LessonCardBinder card);

  void onSoundChanged(Word2 value);

  void onItemChanged(LessonCardBinder newCard);

  void onItemRemoved(LessonCardBinder card);

}
