package com.tz.gg.zz.popup.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of the scenes database: a nullable generated key and two values that are never null. */
@Entity
class SceneBatteryEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var level: Int = 0,
    var time: Long = 0
)
