package com.jalnenex.beelingvo.common.db.entity

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * One day of the week plan: its start (the query field "date"), its daily tasks, and whether the
 * extra tasks may still be added to it.
 */
open class Day(
    var date: Date = Date(),
    var dailyTask: RealmList<DailyTask> = RealmList(),
    var hasAddTasks: Boolean = true,
) : RealmObject() {

    /** Share of the day's tasks that are finished, 0 to 100; 0 for a day without tasks. */
    val progressPercent: Int
        get() = if (dailyTask.isEmpty()) 0 else dailyTask.count { it.isFinished } * 100 / dailyTask.size
}
