/*
 * Bundles one of several deferred operations with the two objects it needs, chosen by a kind code
 * that the constructor sets. The Realm transaction entry does the data-store work for kinds 0 to
 * 5: saving lesson words, carrying a day's tasks forward, advancing word repetitions, recording
 * task statistics and saving topic selection. The other interface methods serve the remaining
 * kinds: recording a remote config fetch status, forwarding an error or a result, reporting
 * events, and passing a provider to two handlers. Each method casts target and payload to the
 * types its kind expects, so it must only be called on an object built by the matching
 * constructor.
 */
package app.data.tasks;

import app.db.model.Lesson;
import app.db.model.Topic2;
import app.db.model.Word2;
import app.exercise.task.StatisticLesson;
import app.topics.TopicState;

import com.jalnenex.beelingvo.common.db.entity.DailyTask;
import com.jalnenex.beelingvo.common.db.entity.Day;
import com.jalnenex.beelingvo.common.db.entity.WordStatus;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k9.s_2;

import y8.j_2;

public final class TaskTransaction implements Realm.Transaction, j6.b_2.a_2, ha.a_2.a_3, y8.b_2 {

    public final Object target;
    public final Object payload;
    /**
     * Selects the operation. Each constructor fixes one value from 0 to 10, and both execute
     * methods switch on it.
     */
    public final int kind;

    @Override
    public Object a(y8.i_2 task){
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.target;
        Date fetchTime = (Date) this.payload;
        int[] ignoredValues = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(fetchHandler);
        // -1 marks a successful fetch, 2 a throttled one and 1 any other failure
        if(task.n()){
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // The edit is made while holding the metadata lock, so the status and the time of a
            // successful fetch are written together. The failure branches below update only the
            // status and leave the last fetch time as it was.
            synchronized(metadata.b){
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
            return task;
        }
        Exception exception = task.j();
        int status;
        if(exception != null){
            // An exception of this type counts as throttling. Any other exception falls through to
            // the general failure status.
            if(exception instanceof oa.f_2){
                com.google.firebase.remoteconfig.internal.b_2 throttledMetadata = fetchHandler.g;
                status = 2;
                synchronized(throttledMetadata.b){
                    throttledMetadata.a.edit().putInt("last_fetch_status", status).apply();
                }
                return task;
            }
            com.google.firebase.remoteconfig.internal.b_2 failedMetadata = fetchHandler.g;
            status = 1;
            synchronized(failedMetadata.b){
                failedMetadata.a.edit().putInt("last_fetch_status", status).apply();
            }
            return task;
        }
        return task;
    }

    /**
     * Serves kind 9 objects. A non-null error goes to the completion's error path; otherwise the
     * stored result is passed on, so exactly one of the two calls is made.
     */
    public void handleError(final Exception error){
        j_2 completion = (j_2) this.target;
        com.google.firebase.crashlytics.internal.common.b_2 result = (com.google.firebase.crashlytics.internal.common.b_2) this.payload;
        s9.a_2 ignored = v9.a_2.b;
        if(error != null){
            completion.a(error);
            return;
        }
        completion.a.t(result);

    }

    @Override
    public Object execute(){
        int currentKind = this.kind;
        switch(currentKind){
            default:
                h6.g_2 eventHandler = (h6.g_2) this.target;
                Map droppedEvents = (Map) this.payload;
                Objects.requireNonNull(eventHandler);
                Set<Map.Entry<String, Integer>> entries = droppedEvents.entrySet();
                Iterator<Map.Entry<String, Integer>> iterator = entries.iterator();
                // One report is made per map entry, so an empty map reports nothing.
                while(iterator.hasNext()){
                    Map.Entry<String, Integer> entry = iterator.next();
                    eventHandler.i.c(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            case 6:
                h6.g_2 successHandler = (h6.g_2) this.target;
                Iterable events = (Iterable) this.payload;
                successHandler.c.k(events);
                return null;
        }
    }

    @Override
    public void f(ha.b_2 provider){
        ha.a_2.a_3 first = (ha.a_2.a_3) this.target;
        ha.a_2.a_3 second = (ha.a_2.a_3) this.payload;
        ha.a_2.a_3<Object> ignoredHandler = s_2.c;
        first.f(provider);
        second.f(provider);
    }

    public TaskTransaction(Lesson lesson, List words){
        this.kind = 0;
        this.target = lesson;
        this.payload = words;
    }

    public TaskTransaction(DailyTask dailyTask, ReviewScheduler wordRepository){
        this.kind = 4;
        this.target = dailyTask;
        this.payload = wordRepository;
    }

    public TaskTransaction(DailyTask dailyTask, StatisticLesson statistic){
        this.kind = 3;
        this.target = dailyTask;
        this.payload = statistic;
    }

    public TaskTransaction(Day day, DailyPlanner dayRepository){
        this.kind = 1;
        this.target = day;
        this.payload = dayRepository;
    }

    public TaskTransaction(com.google.firebase.remoteconfig.internal.a_2 fetchHandler, Date fetchTime){
        this.kind = 10;
        this.target = fetchHandler;
        this.payload = fetchTime;

    }

    public TaskTransaction(h6.g_2 handler, Iterable events){
        this.kind = 6;
        this.target = handler;
        this.payload = events;

    }

    public TaskTransaction(h6.g_2 handler, Map droppedEvents){
        this.kind = 7;
        this.target = handler;
        this.payload = droppedEvents;

    }

    public TaskTransaction(ha.a_2.a_3 first, ha.a_2.a_3 second){
        this.kind = 8;
        this.target = first;
        this.payload = second;
    }

    /**
     * This constructor and the topic constructor below store the list as payload and the
     * repository as target, the reverse of the other constructors.
     */
    public TaskTransaction(List words, ReviewScheduler wordRepository){
        this.kind = 2;
        this.payload = words;
        this.target = wordRepository;
    }

    public TaskTransaction(List topics, VocabularyRepository topicRepository){
        this.kind = 5;
        this.payload = topics;
        this.target = topicRepository;
    }

    public TaskTransaction(j_2 completion, com.google.firebase.crashlytics.internal.common.b_2 result){
        this.kind = 9;
        this.target = completion;
        this.payload = result;

    }

    @Override
    public void execute(final io.realm.Realm realm){
        int currentKind = this.kind;
        switch(currentKind){
            case 0:
                Lesson lesson = (Lesson) this.target;
                List lessonWords = (List) this.payload;
                // Clearing before adding replaces the lesson's words instead of appending to them,
                // so repeated saves of the same list leave no duplicates.
                lesson.getWords().clear();
                lesson.getWords().addAll(lessonWords);
                realm.copyToRealmOrUpdate(lesson);
                return;
            case 1:
                Day day = (Day) this.target;
                DailyPlanner dayRepository = (DailyPlanner) this.payload;
                // The day is saved once with its add-tasks flag cleared before the new tasks are
                // built, then saved again after they are appended.
                day.setHasAddTasks(false);
                realm.copyToRealmOrUpdate(day);
                Day lastDay = dayRepository.getLastDay();
                ArrayList newTasks = new ArrayList<>();
                // With no earlier day nothing is copied, and the day is saved again with its task
                // list unchanged.
                if(lastDay != null){
                    newTasks.addAll(dayRepository.copyTasks(lastDay.getDailyTask()));
                }
                // the first task of the day that already has words
                DailyTask taskWithWords = null;
                for(DailyTask task : day.getDailyTask()){
                    if(!task.getWords().isEmpty()){
                        taskWithWords = task;
                        break;
                    }
                }
                RealmList<Word2> carriedWords = null;
                if(taskWithWords != null){
                    carriedWords = taskWithWords.getWords();
                }
                // Every copied task receives the same words. For example, if the first task with
                // words holds three, each of two copied tasks gains those three. If no task has
                // words, the copies keep whatever copyTasks gave them.
                if(carriedWords != null){
                    for(DailyTask newTask : (ArrayList<DailyTask>) newTasks){
                        newTask.getWords().addAll(carriedWords);
                    }
                }
                day.getDailyTask().addAll(newTasks);
                realm.copyToRealmOrUpdate(day);
                return;
            case 2:
                // Nothing is copied into the realm here. The setters act directly on the word
                // objects in the list.
                List repeatedWords = (List) this.payload;
                ReviewScheduler wordRepository = (ReviewScheduler) this.target;
                for(Word2 word : (List<Word2>) repeatedWords){
                    // The index is raised first, and the new index drives both the next review
                    // date and the progress.
                    word.setRepetitionIndex(word.getRepetitionIndex() + 1);
                    word.setRepeatDate(wordRepository.nextReviewDate(word.getRepetitionIndex()));
                    // a word is learned after four repetitions
                    if(word.getRepetitionIndex() <= 4){
                        word.setProgress(word.getRepetitionIndex() / 4.0);
                        if(word.getRepetitionIndex() == 4){
                            word.updateStatus(WordStatus.LEARNED);
                        }
                    }
                }
                return;
            case 3:
                DailyTask dailyTask = (DailyTask) this.target;
                StatisticLesson statistic = (StatisticLesson) this.payload;
                dailyTask.setCorrect(statistic.correct);
                dailyTask.setMistake(statistic.mistake);
                dailyTask.setSkipped(statistic.skipped);
                dailyTask.setFinished(true);
                // The lesson counts are recorded and the task is marked finished before it is
                // copied into the realm.
                realm.copyToRealm(dailyTask);
                return;
            case 4:
                DailyTask finishedTask = (DailyTask) this.target;
                ReviewScheduler taskWordRepository = (ReviewScheduler) this.payload;
                // This is the same repetition step as kind 2, applied to the words of the finished
                // daily task instead of a separate list.
                for(Word2 word : finishedTask.getWords()){
                    word.setRepetitionIndex(word.getRepetitionIndex() + 1);
                    word.setRepeatDate(taskWordRepository.nextReviewDate(word.getRepetitionIndex()));
                    if(word.getRepetitionIndex() <= 4){
                        word.setProgress(word.getRepetitionIndex() / 4.0);
                        if(word.getRepetitionIndex() == 4){
                            word.updateStatus(WordStatus.LEARNED);
                        }
                    }
                }
                return;
            default:
                List topics = (List) this.payload;
                VocabularyRepository topicRepository = (VocabularyRepository) this.target;
                for(TopicState.Topic2 topicItem : (List<TopicState.Topic2>) topics){
                    // Each topic is looked up by the item's id, and only its selected flag is
                    // taken from the item before the topic is saved.
                    Topic2 topic = topicRepository.realmDataSource.findWordList(topicItem.id);
                    topic.setSelected(topicItem.selected);
                    realm.copyToRealmOrUpdate(topic);
                }
                return;
        }
    }

}
