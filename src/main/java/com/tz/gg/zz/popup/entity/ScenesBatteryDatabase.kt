package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import common.strings.codec.core.impl.StringDecryptorA
import common.strings.codec.core.impl.StringDecryptorB

@Database(entities = [SceneBatteryEntity::class], version = 2)
abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getSceneDao(): SceneBatteryDao

    companion object {
        private var instance: ScenesBatteryDatabase? = null

        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecryptorA.decrypt(byteArrayOf(), 153))
                db.execSQL(StringDecryptorA.decrypt(byteArrayOf(), 183))
                db.execSQL(StringDecryptorA.decrypt(byteArrayOf(), 207))
            }
        }

        init {
            StringDecryptorA.decrypt(byteArrayOf(), 214)
        }

        private fun buildDatabase(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                StringDecryptorB.decrypt(byteArrayOf(), 174)
            ).addMigrations(
                migration1To2
            ).build()
        }

        @Synchronized
        fun getDatabase(context: Context): ScenesBatteryDatabase {
            if (instance == null) {
                instance = buildDatabase(context)
            }
            return instance!!
        }
    }
}
