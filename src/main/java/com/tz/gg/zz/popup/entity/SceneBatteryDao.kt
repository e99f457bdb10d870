package com.tz.gg.zz.popup.entity

import androidx.room.Dao

/** The scenes database's DAO: nothing calls a query on it yet. */
@Dao
interface SceneBatteryDao
