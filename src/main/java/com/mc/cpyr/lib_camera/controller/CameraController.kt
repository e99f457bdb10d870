/*
 * Keeps the camera flow's position in one shared object: each screen event moves it to one State
 * and logs the old and new state, while the preview flag and the selected tab index are set apart
 * from it. Moves are not checked against the current state, so any event may follow any other.
 */
package com.mc.cpyr.lib_camera.controller

import com.mc.cpyr.lib_camera.log.CameraLogger

/** Holds where the camera flow is: the current step, whether the preview runs, the gallery's selected tab. */
object CameraController {

    enum class State { IDLE, RESULT, CONFIRMED, MODEL_SHOW, WALLPAPER_DETAIL, EDITING, CUTTING, PICKING, SAVING, SAVED, DONE, LEAVING }

    /**
     * The fields are volatile, so a write on one thread is seen by readers on others, and their
     * setters are private, so only these methods change them.
     */
    @Volatile
    var state: State = State.IDLE
        private set

    @Volatile
    var previewing: Boolean = false
        private set

    @Volatile
    var selectedTab: Int = 0
        private set

    private fun moveTo(next: State) {
        CameraLogger.d("camera state $state -> $next")
        state = next
    }

    fun startPreview() {
        previewing = true
    }

    fun stopPreview() {
        previewing = false
    }

    fun onFirstTabSelected() {
        selectedTab = 0
    }

    fun onSecondTabSelected() {
        selectedTab = 1
    }

    fun onResultPageShown() = moveTo(State.RESULT)
    fun onResultPageBack() = moveTo(State.IDLE)
    fun onResultPageConfirm() = moveTo(State.CONFIRMED)
    fun onChangeBgModelShow() = moveTo(State.MODEL_SHOW)
    fun onWallpaperDetailShow() = moveTo(State.WALLPAPER_DETAIL)

    // the background editor
    fun onInit() = moveTo(State.EDITING)
    /**
     * Several events land on the same state; showPanel, onTabTap and onCategoryTap all keep
     * EDITING, yet each move is still logged.
     */
    fun showPanel() = moveTo(State.EDITING)
    fun onTabTap() = moveTo(State.EDITING)
    fun onCategoryTap() = moveTo(State.EDITING)
    fun onPathSet() = moveTo(State.CUTTING)
    fun openGallery() = moveTo(State.PICKING)
    fun onSaveStart() = moveTo(State.SAVING)
    fun onSaveEnd() = moveTo(State.SAVED)
    fun onDoneDialog() = moveTo(State.DONE)
    fun onBack() = moveTo(State.LEAVING)
    fun cancelEdit() = moveTo(State.LEAVING)
    fun onLeaveDialog() = moveTo(State.LEAVING)
    fun exitEditing() = moveTo(State.IDLE)
}
