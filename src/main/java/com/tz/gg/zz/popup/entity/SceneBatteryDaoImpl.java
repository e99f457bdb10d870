package com.tz.gg.zz.popup.entity;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Room's implementation of {@link SceneBatteryDao}, in the form Room 2.3.0 generates. */
public final class SceneBatteryDaoImpl implements SceneBatteryDao {
    private final RoomDatabase __db;

    public SceneBatteryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getTypeConverters() {
        return Collections.emptyList();
    }
}
