/*
 * Checks that ScenesBatteryDatabase.getDatabase throws IllegalArgumentException. The same class
 * built as an in-memory Room database works and returns one DAO instance for repeated getSceneDao
 * calls.
 */
package com.tz.gg.zz.popup.entity

import androidx.room.Room
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScenesBatteryDatabaseTest {
    @Test
    fun buildingStopsAtTheHiddenEmptyNameWhileTheGivenImplFitsRoom() {
        val app = RuntimeEnvironment.getApplication()
        // the database's name is a hidden string: Room refuses the empty name
        assertThrows(IllegalArgumentException::class.java) { ScenesBatteryDatabase.getDatabase(app) }
        // An in-memory builder needs no name, so the generated implementation can still be built.
        val db = Room.inMemoryDatabaseBuilder(app, ScenesBatteryDatabase::class.java).build()
        // Room's generated DAO getters keep their instance, so two calls give the same object.
        assertSame(db.getSceneDao(), db.getSceneDao())
    }
}
