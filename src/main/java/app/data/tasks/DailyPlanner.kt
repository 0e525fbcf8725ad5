/*
 * Seeds the app database for a new user and plans the tasks of each day. seedDatabase opens a
 * bundled word-set Realm chosen by the preferred language. In one transaction it copies that
 * Realm's words and topics into the app Realm, marks the topics named by the user's goals as
 * selected, and builds one Class per ClassType. It then inserts the seven days of this week and
 * gives today its starter tasks, so createDays must run before addDailyTasks or findToday finds no
 * day. createTasks proposes skill tasks ordered by the user's skill values and drops types already
 * planned.
 */
package app.data.tasks

import com.jalnenex.beelingvo.common.database.WordSetRealmModule
import com.jalnenex.beelingvo.common.db.entity.Class
import com.jalnenex.beelingvo.common.db.entity.ClassType
import com.jalnenex.beelingvo.common.db.entity.DailyTask
import com.jalnenex.beelingvo.common.db.entity.DailyTaskType
import com.jalnenex.beelingvo.common.db.entity.Day
import com.jalnenex.beelingvo.common.db.entity.StateClass
import com.jalnenex.beelingvo.common.db.entity.Topic
import com.jalnenex.beelingvo.common.db.entity.Word
import com.jalnenex.beelingvo.common.entity.UserSkills
import app.data.db.RealmProvider
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.Locale
import kotlin.random.Random
import app.db.model.ClassTest
import app.db.model.Lesson
import app.db.model.Topic2
import prefs.DatabaseSeeder
import app.prefs.ReminderSettings
import app.prefs.TimeUtils
import java.util.UUID
import util.DataUtils

class DailyPlanner(
    @JvmField val realmDataSource: RealmProvider,
    private val settingsManager: ReminderSettings,
) : DatabaseSeeder {

    override fun seedDatabase() {
        val language = settingsManager.preferences.language
        val settingsGoals = settingsManager.globalGoals
        val realmName = language.name
        // Lowercasing with Locale.ENGLISH keeps the asset name the same on any device locale, e.g.
        // the language ES gives "es_en_default.realm".
        val filename = String.format("%s_en_default.realm", realmName.lowercase(Locale.ENGLISH))

        // Bundled word set for the native language, read from the assets
        val config = RealmConfiguration.Builder()
            .modules(WordSetRealmModule())
            .assetFile("data/$filename")
            .schemaVersion(14)
            .name("word_set_realm.realm")
            .build()

        // Collects the topic ids of every goal into one list, e.g. goals with [3, 7] and [] give
        // [3, 7]; all three branches give the same ids as topicIds.toList(), and only membership
        // is used later.
        val wantedTopics = settingsGoals.map {
            when (it.topicIds.size) {
                0 -> emptyList()
                1 -> listOf(it.topicIds[0])
                else -> it.topicIds.toList()
            }
        }.flatten()

        val word: RealmResults<Word>
        val topics: RealmResults<Topic>

        // The asset Realm stays open until after the commit because word and topics are live
        // results that are read inside the transaction; closing it earlier would make them
        // unreadable.
        val assetRealm = Realm.getInstance(config)
        with(assetRealm) {
            word = where(Word::class.java).findAll()
            topics = where(Topic::class.java).findAll()
        }

        with(realmDataSource.realm) {
            beginTransaction()
            insertOrUpdate(DataUtils.toRealmList(word))
            val topics2 = topics.map { Topic2(
                it.id,
                it.originalName(),
                it.translatedName(),
                false,
                it.order,
                DataUtils.toRealmList(it.words)
            ) }.toMutableList()

            val finalTopics = RealmList<Topic2>().apply { addAll(topics2) }
            // map is run only for its side effect; the topics are still unmanaged here, so the
            // selected flag must be set before insertOrUpdate stores them.
            finalTopics.map {
                it.selected = wantedTopics.contains(it.id)
            }
            insertOrUpdate(finalTopics)

            // Each ClassType gives one Class whose id is its ordinal; first throws
            // NoSuchElementException when no copied topic has the type's idTopic, so every
            // ClassType must name a topic present in the asset.
            val classList: List<Class> = ClassType.values().map {
                Class(
                    it.ordinal,
                    finalTopics.first { first -> first.id == it.idTopic },
                    ClassTest(
                        UUID.randomUUID().toString(), null, 0, 0, 0, RealmList(),
                        StateClass.CLOSE.ordinal
                    ),
                    RealmList<Lesson>().apply {
                        // Three lessons with only the first OPEN, so a new class starts with one
                        // playable lesson and a closed test.
                        addAll(
                            mutableListOf(
                                Lesson(
                                    UUID.randomUUID().toString(), 0, null, 0, 0, 0, RealmList(),
                                    StateClass.OPEN.ordinal
                                ),
                                Lesson(
                                    UUID.randomUUID().toString(), 0, null, 0, 0, 0, RealmList(),
                                    StateClass.CLOSE.ordinal
                                ),
                                Lesson(
                                    UUID.randomUUID().toString(), 0, null, 0, 0, 0, RealmList(),
                                    StateClass.CLOSE.ordinal
                                )
                            )
                        )
                    },
                    StateClass.OPEN.ordinal
                )
            }

            insertOrUpdate(classList)
            // Words, topics and classes become visible together in this single commit.
            commitTransaction()
        }
        assetRealm.close()
        // Seed days and daily tasks
        createDays()
        // true selects the fixed starter set instead of the skill-based one.
        addDailyTasks(true)
    }

    /**
     * Matches the exact startOfToday timestamp, so it returns null unless createDays has stored a
     * Day for today.
     */
    fun findToday(): Day? = realmDataSource.realm
        .where(Day::class.java).equalTo(Day::date.name, TimeUtils.INSTANCE.startOfToday()).findFirst()

    /**
     * Sorts ascending by skill value; compareValues puts a null value before any number.
     */
    private class SkillOrderComparator : Comparator<Pair<UserSkills.Companion.Skills, Int?>> {
        override fun compare(
            o1: Pair<UserSkills.Companion.Skills, Int?>,
            o2: Pair<UserSkills.Companion.Skills, Int?>
        ) = compareValues(o1.second, o2.second)
    }

    /**
     * Builds one candidate per skill in ascending skill order, e.g. spelling 5, listening 2,
     * learnWords null and translate 9 give LEARN_WORDS, LISTENING, SPELLING, TRANSLATE; sortedWith
     * is stable, so ties keep the spelling, listening, learn words, translate order. Listening and
     * translate pick one of two variants at random.
     */
    fun createTasks(tasks: List<DailyTask>): List<DailyTask> {
        val userSkills = settingsManager.userSkills
        val order = mutableListOf<Pair<UserSkills.Companion.Skills, Int?>>().apply {
            add(Pair(UserSkills.Companion.Skills.SPELLING, userSkills.spelling))
            add(Pair(UserSkills.Companion.Skills.LISTENING, userSkills.listening))
            add(Pair(UserSkills.Companion.Skills.LEARN_WORDS, userSkills.learnWords))
            add(Pair(UserSkills.Companion.Skills.TRANSLATE, userSkills.translate))
        }.sortedWith(SkillOrderComparator())
        val listening = listOf(
            DailyTaskType.IMPROVE_YOUR_LISTENING_KEYBOARD.name,
            DailyTaskType.IMPROVE_YOUR_LISTENING_AUDIO.name
        )
        val translate = listOf(
            DailyTaskType.TRANSLATE_WORDS_KEYBOARD.name,
            DailyTaskType.TRANSLATE_WORDS_SYMBOLS.name
        )
        // Types are compared as their name strings, the same form stored in DailyTask.type.
        val existingTypes = tasks.map { it.type }
        return order.map {
            when (it.first) {
                UserSkills.Companion.Skills.SPELLING -> DailyTask(
                    UUID.randomUUID().toString(), DailyTaskType.IMPROVE_YOUR_SPELLING.name, RealmList(), false, true, 0, 0, 0
                )
                UserSkills.Companion.Skills.LISTENING -> DailyTask(
                    UUID.randomUUID().toString(), listening[Random.nextInt(listening.size)], RealmList(), false, true, 0, 0, 0
                )
                UserSkills.Companion.Skills.LEARN_WORDS -> DailyTask(
                    UUID.randomUUID().toString(), DailyTaskType.FINISH_SPRINT_TRAINING.name, RealmList(), false, true, 0, 0, 0
                )
                UserSkills.Companion.Skills.TRANSLATE -> DailyTask(
                    UUID.randomUUID().toString(), translate[Random.nextInt(translate.size)], RealmList(), false, true, 0, 0, 0
                )
            }
        }.filter { !existingTypes.contains(it.type) }
    }

    /**
     * With true today gets a vocabulary test, new words and spelling; with false it gets new
     * words, plus repetition when words are due, plus one skill task, giving two or three tasks.
     * Nothing happens when today has no Day.
     */
    fun addDailyTasks(fullSetOfLessons: Boolean) {
        // Add daily tasks to today
        findToday()?.let { day ->
            if (fullSetOfLessons) {
                realmDataSource.addTasksToDay(
                    day,
                    listOf(
                        DailyTask(UUID.randomUUID().toString(), DailyTaskType.TEST_YOU_VOCABULARY.name, RealmList(), false, false, 0, 0, 0),
                        DailyTask(UUID.randomUUID().toString(), DailyTaskType.LEARN_NEW_WORDS.name, RealmList(), false, false, 0, 0, 0),
                        DailyTask(UUID.randomUUID().toString(), DailyTaskType.IMPROVE_YOUR_SPELLING.name, RealmList(), false, true, 0, 0, 0)
                    )
                )
            } else {
                val tasks = mutableListOf(DailyTask(UUID.randomUUID().toString(), DailyTaskType.LEARN_NEW_WORDS.name, RealmList(), false, false, 0, 0, 0))

                if (realmDataSource.wordsToRepeat.isNotEmpty()) {
                    tasks.add(DailyTask(UUID.randomUUID().toString(), DailyTaskType.REPEAT_WORDS.name, RealmList(), false, true, 0, 0, 0))
                }
                if (tasks.size < 3) {
                    // Only the first candidate is taken, which is the skill with the lowest value
                    // not already planned.
                    createTasks(tasks).firstOrNull()?.let(tasks::add)
                }
                realmDataSource.addTasksToDay(day, tasks)
            }
        }
    }

    /**
     * The latest day before today that has tasks; null when there is none. TaskTransaction copies
     * its tasks when a premium user adds tasks to today.
     */
    fun getLastDay(): Day? = realmDataSource.realm.where(Day::class.java)
        .lessThanOrEqualTo(Day::date.name, TimeUtils.INSTANCE.startOfDayOffset(-1, TimeUtils.INSTANCE.startOfToday()))
        .sort(Day::date.name, Sort.DESCENDING).findAll().firstOrNull { it.dailyTask.isNotEmpty() }

    /**
     * New tasks of the same types, not started and without words.
     */
    fun copyTasks(tasks: List<DailyTask>): List<DailyTask> = tasks.map {
        // A fresh UUID makes each copy a new object rather than an update of the source task.
        DailyTask(UUID.randomUUID().toString(), it.typeName, RealmList(), false, it.hasRefresh, 0, 0, 0)
    }

    /**
     * Creates the days from startOfWeek at offsets 0 to 6; it opens its own transaction, so it
     * must not be called while another one is open on this Realm, as seedDatabase ensures by
     * committing first.
     */
    fun createDays() {
        val days = mutableListOf<Day>().apply {
            val start = TimeUtils.INSTANCE.startOfWeek()
            for (i in 0..6) {
                val date = TimeUtils.INSTANCE.startOfDayOffset(i, start)
                add(Day(date = date))
            }
        }
        realmDataSource.realm.beginTransaction()
        realmDataSource.realm.insert(days)
        realmDataSource.realm.commitTransaction()
    }

}
