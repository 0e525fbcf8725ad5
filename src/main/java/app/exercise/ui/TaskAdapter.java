/*
 * Displays a sequence of lesson task cards in a RecyclerView, one card per LessonCardBinder.
 * addTask appends a task at the end. getItemViewType maps the task's class to a layout resource
 * that doubles as the view type, and onCreateViewHolder inflates that layout, looks up its
 * required child views in a fixed order and wraps them in the matching binding class.
 * onBindViewHolder fades each card by its distance past currentPosition, then hands the binding,
 * the shared listener and an is-current flag to the task's own bind.
 */
package app.exercise.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CardButtonBinding;
import app.binding.CardEditBinding;
import app.binding.CardEditTextBinding;
import app.binding.CardImageRecyclerBinding;
import app.binding.CardRecyclerBinding;
import app.binding.CircleProgressRecyclerBinding;
import app.binding.CombineSymbolsBinding;
import app.binding.DrawingBinding;

import app.exercise.task.ColorLabelTask;
import app.exercise.task.CountdownTask;
import app.exercise.task.HandwritingTask;
import app.exercise.task.LessonCardBinder;
import app.exercise.task.TaskItemBinder;
import app.exercise.task.WordDetailTask;
import app.exercise.task.WordListTask;
import app.exercise.task.WriteListeningWordTask;
import app.exercise.task.WriteWordTask;

import com.brariro.beelingvo.R;
import com.brariro.beelingvo.widgets.CircleProgressBarView;
import com.brariro.beelingvo.widgets.DrawingView;

import java.util.ArrayList;
import java.util.List;

public final class TaskAdapter extends RecyclerView.Adapter {

  /**
   * Adapter index of the active card, 0 by default. Changing it alone updates nothing on screen:
   * alpha and the is-current flag are computed only in onBindViewHolder, so the affected cards
   * must be rebound.
   */
  public int currentPosition;
  /**
   * Passed unchanged to every task's bind, so all cards report through this one listener.
   */
  public final SoundSelectionListener listener;
  /**
   * Display order: index i is adapter position i, and getItemViewType and onBindViewHolder both
   * read the task from it.
   */
  public final List<LessonCardBinder> tasks;

  public TaskAdapter(SoundSelectionListener onItemActionListener) {
    listener = onItemActionListener;
    tasks = new ArrayList<>();
  }

  /**
   * Appends the task as the new last card and notifies its insertion.
   */
  public final void addTask(LessonCardBinder task) {
    tasks.add(task);
    // The new task's index is the old size; with three tasks already present it lands at position
    // 3.
    notifyItemInserted(tasks.size() - 1);
  }



  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder comes from onCreateViewHolder as a TaskViewHolder, so this cast holds.
    TaskViewHolder taskHolder = (TaskViewHolder) holder;

    LessonCardBinder task = tasks.get(position);

    // Each card after the current one is drawn a little more transparent.
    float alpha = 1f - (position - currentPosition) * 0.2f;
    // Example: with currentPosition 1 and position 3, alpha is 1 - 2 * 0.2 = 0.6; the current card
    // gets 1, and alpha reaches 0 five cards later. Alpha is set on every bind because holders are
    // reused and would otherwise keep the alpha of a card they showed before.
    View itemView = taskHolder.itemView;
    itemView.setAlpha(alpha);


    // True only for the card at currentPosition; the task's bind gets this flag together with the
    // holder's binding and the shared listener.
    boolean isSelectedViewId = taskHolder.getAdapterPosition() == currentPosition;
    task.bind(taskHolder.binding, listener, isSelectedViewId);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Assigned only on the successful path of each case, which then breaks out of the switch;
    // every failure path throws instead.
    ViewBinding binding;
    // Each case inflates with the parent's context and attachToRoot false, so layout params come
    // from the RecyclerView and the RecyclerView attaches the view itself.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      // Handwriting card. It requires play-sound and skip buttons, a content frame, a DrawingView,
      // an input area, hint and nothing-recognized labels, and a RecyclerView for the word,
      // checked in that order.
      case R.layout.item_task_insert_symbol: {
        View inflate = inflater.inflate(R.layout.item_task_insert_symbol, parent, false);
        // id holds the child to report. Each nested else copies in the id of the lookup that
        // failed, and id6 is reused for the last four lookups, so the message names the first
        // missing child.
        int id = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            int id3 = R.id.contentFrame;
            ConstraintLayout contentFrame = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id3);
            if(contentFrame != null) {
              int id4 = R.id.drawingView;
              DrawingView drawingView = (DrawingView) ViewBindings.findChildViewById(inflate, id4);
              if(drawingView != null) {
                int id5 = R.id.inputArea;
                FrameLayout inputArea = (FrameLayout) ViewBindings.findChildViewById(inflate, id5);
                if(inputArea != null) {
                  int id6 = R.id.labelHint;
                  TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id6);
                  if (hintLabel != null) {
                    id6 = R.id.labelNothingRecognize;
                    TextView nothingRecognizeLabel = (TextView) ViewBindings.findChildViewById(inflate, id6);
                    if (nothingRecognizeLabel != null) {
                      id6 = R.id.labelWord;
                      RecyclerView labelWord = (RecyclerView) ViewBindings.findChildViewById(inflate, id6);
                      if (labelWord != null) {
                        // The layout root must be a CardView. All eight children were found, so
                        // the binding is complete and the switch ends.
                        binding = new DrawingBinding((CardView) inflate, playSoundButton, skipButton, contentFrame, drawingView, inputArea, hintLabel, nothingRecognizeLabel, labelWord);
                        break;
                      } else {
                        id = id6;
                      }
                    } else {
                      id = id6;
                    }
                  } else {
                    id = id6;
                  }
                } else {
                  id = id5;
                }
              } else {
                id = id4;
              }
            } else {
              id = id3;
            }
          } else {
            id = id2;
          }
        }
        // Reached only when a lookup returned null. Example: if labelHint is missing, id6 holds
        // labelHint, id takes id6, and the message names labelHint.
        String stringResourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Combine-symbols card, built with the same pattern. id7 is the reported id and starts at
      // btnPlaySound, and id2 is reused for every later lookup.
      case R.layout.item_task_combine_symbols: {
        View inflate = inflater.inflate(R.layout.item_task_combine_symbols, parent, false);
        int id7 = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id7);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.labelCombineWord;
            TextView combineWordLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
            if (combineWordLabel != null) {
              id2 = R.id.labelHint;
              TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (hintLabel != null) {
                id2 = R.id.labelOutputWord;
                TextView outputWordLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
                if (outputWordLabel != null) {
                  id2 = R.id.recyclerView;
                  RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, id2);
                  if (recycler != null) {
                    binding = new CombineSymbolsBinding((CardView) inflate, playSoundButton, skipButton, combineWordLabel, hintLabel, outputWordLabel, recycler);
                    break;
                  } else {
                    id7 = id2;
                  }
                } else {
                  id7 = id2;
                }
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        // Example: if recyclerView is missing, id2 holds its id and id7 takes it; if btnPlaySound
        // is missing, id7 never changed and names that button.
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Listening variant of combine-symbols. It has the same children minus the combine-word
      // label and is wrapped in CardRecyclerBinding.
      case R.layout.item_task_listen_combine_symbols: {
        View inflate = inflater.inflate(R.layout.item_task_listen_combine_symbols, parent, false);
        int id7 = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id7);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.labelHint;
            TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
            if (hintLabel != null) {
              id2 = R.id.labelOutputWord;
              TextView outputWordLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (outputWordLabel != null) {
                id2 = R.id.recyclerView;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, id2);
                if (recycler != null) {
                  binding = new CardRecyclerBinding((CardView) inflate, playSoundButton, skipButton, hintLabel, outputWordLabel, recycler);
                  break;
                } else {
                  id7 = id2;
                }
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Pronunciation card. A check Button replaces the play-sound image as the first required
      // child, followed by skip, hint, word label and recycler.
      case R.layout.item_task_pick_pronunciation: {
        View inflate = inflater.inflate(R.layout.item_task_pick_pronunciation, parent, false);
        // If the check button is missing, id7 still holds btnCheck, so the message names it.
        int id7 = R.id.btnCheck;
        Button checkButton = (Button) ViewBindings.findChildViewById(inflate, id7);
        if(checkButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.labelHint;
            TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
            if (hintLabel != null) {
              id2 = R.id.labelWord;
              TextView wordLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (wordLabel != null) {
                id2 = R.id.recyclerView;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, id2);
                if (recycler != null) {
                  binding = new CardButtonBinding((CardView) inflate, checkButton, skipButton, hintLabel, wordLabel, recycler);
                  break;
                } else {
                  id7 = id2;
                }
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Translation card. It requires play-sound, skip, a description image, hint, word label and
      // recycler, wrapped in CardImageRecyclerBinding.
      case R.layout.item_task_pick_translate: {
        View inflate = inflater.inflate(R.layout.item_task_pick_translate, parent, false);
        int id7 = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id7);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.descriptionImage;
            ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(inflate, id2);
            if (descriptionImage != null) {
              id2 = R.id.labelHint;
              TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (hintLabel != null) {
                id2 = R.id.labelWord;
                TextView wordLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
                if (wordLabel != null) {
                  id2 = R.id.recyclerView;
                  RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, id2);
                  if (recycler != null) {
                    binding = new CardImageRecyclerBinding((CardView) inflate, playSoundButton, skipButton, descriptionImage, hintLabel, wordLabel, recycler);
                    break;
                  } else {
                    id7 = id2;
                  }
                } else {
                  id7 = id2;
                }
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Timed translation card. It has the same children as the translation card plus a
      // CircleProgressBarView countdown, which is looked up last.
      case R.layout.item_task_time_pick_translate: {
        View inflate = inflater.inflate(R.layout.item_task_time_pick_translate, parent, false);
        int id7 = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id7);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.descriptionImage;
            ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(inflate, id2);
            if (descriptionImage != null) {
              id2 = R.id.labelHint;
              TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (hintLabel != null) {
                id2 = R.id.labelWord;
                TextView wordLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
                if (wordLabel != null) {
                  id2 = R.id.recyclerView;
                  RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, id2);
                  if (recycler != null) {
                    id2 = R.id.timerCountDown;
                    CircleProgressBarView timerCountDown = (CircleProgressBarView) ViewBindings.findChildViewById(inflate, id2);
                    if (timerCountDown != null) {
                      // Only the timer lookup sets this layout apart from the untimed translation
                      // card, so a missing timer is reported as timerCountDown.
                      binding = new CircleProgressRecyclerBinding((CardView) inflate, playSoundButton, skipButton, descriptionImage, hintLabel, wordLabel, recycler, timerCountDown);
                      break;
                    } else {
                      id7 = id2;
                    }
                  } else {
                    id7 = id2;
                  }
                } else {
                  id7 = id2;
                }
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Listening writing card. It requires play-sound, skip, an EditText input and the hint
      // label, wrapped in CardEditBinding.
      case R.layout.item_task_write_listening_word: {
        View inflate = inflater.inflate(R.layout.item_task_write_listening_word, parent, false);
        int id7 = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id7);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.inputWord;
            EditText inputWord = (EditText) ViewBindings.findChildViewById(inflate, id2);
            if (inputWord != null) {
              id2 = R.id.labelHint;
              TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (hintLabel != null) {
                binding = new CardEditBinding((CardView) inflate, playSoundButton, skipButton, inputWord, hintLabel);
                break;
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Writing card. It has the listening writing card's children plus a word label, wrapped in
      // CardEditTextBinding.
      case R.layout.item_task_write_word: {
        View inflate = inflater.inflate(R.layout.item_task_write_word, parent, false);
        int id7 = R.id.btnPlaySound;
        ImageView playSoundButton = (ImageView) ViewBindings.findChildViewById(inflate, id7);
        if(playSoundButton != null) {
          int id2 = R.id.btnSkip;
          TextView skipButton = (TextView) ViewBindings.findChildViewById(inflate, id2);
          if(skipButton != null) {
            id2 = R.id.inputWord;
            EditText inputWord = (EditText) ViewBindings.findChildViewById(inflate, id2);
            if (inputWord != null) {
              id2 = R.id.labelHint;
              TextView hintLabel = (TextView) ViewBindings.findChildViewById(inflate, id2);
              if (hintLabel != null) {
                id2 = R.id.labelWord;
                TextView labelWord = (TextView) ViewBindings.findChildViewById(inflate, id2);
                if (labelWord != null) {
                  binding = new CardEditTextBinding((CardView) inflate, playSoundButton, skipButton, inputWord, hintLabel, labelWord);
                  break;
                } else {
                  id7 = id2;
                }
              } else {
                id7 = id2;
              }
            } else {
              id7 = id2;
            }
          } else {
            id7 = id2;
          }
        }
        String stringResourceName = inflate.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: ".concat(stringResourceName));
      }
      // Reached for any view type other than the eight layout ids above; getItemViewType returns
      // only those ids or throws before a holder is requested.
      default: {

        String message = "Error task type".toString();
        throw new IllegalStateException(message);
      }
    }
    // One holder class serves all eight layouts; only the concrete type of the binding differs.
    return new TaskViewHolder(binding);

  }

  @Override
  public int getItemViewType(int position) {
    // Layout ids double as view types, so RecyclerView reuses a holder only for a task that maps
    // to the same layout.
    LessonCardBinder currentTask = tasks.get(position);

    // Checks run in this order and the first match wins, so a task that is an instance of several
    // listed types gets the earliest layout. Example: a HandwritingTask maps to
    // item_task_insert_symbol and so is bound with a DrawingBinding.
    if (currentTask instanceof TaskItemBinder) return R.layout.item_task_combine_symbols;
    if (currentTask instanceof HandwritingTask) return R.layout.item_task_insert_symbol;
    if (currentTask instanceof ColorLabelTask) return R.layout.item_task_listen_combine_symbols;
    if (currentTask instanceof WordListTask) return R.layout.item_task_pick_pronunciation;
    if (currentTask instanceof WordDetailTask) return R.layout.item_task_pick_translate;
    if (currentTask instanceof CountdownTask) return R.layout.item_task_time_pick_translate;
    if (currentTask instanceof WriteListeningWordTask) return R.layout.item_task_write_listening_word;
    if (currentTask instanceof WriteWordTask) return R.layout.item_task_write_word;
    // A task of any other class fails here, before a holder is ever created for it.
    throw new IllegalStateException("Error task type");
  }

  @Override
  public int getItemCount() {
    return tasks.size();
  }

  /**
   * Single holder for every task card. The concrete binding type follows from the layout that
   * getItemViewType chose for the task at that position.
   */
  public static final class TaskViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public TaskViewHolder(ViewBinding binding) {
      // The binding's root is the CardView, so it becomes itemView, the view that onBindViewHolder
      // fades.
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
