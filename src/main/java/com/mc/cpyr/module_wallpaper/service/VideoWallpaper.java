/*
 * Runs a live wallpaper that plays a looping, muted video from VideoSourceHolder's path. Each
 * engine builds its MediaPlayer in onCreate and binds it to the wallpaper surface once that
 * surface exists. It starts or resumes playback when visible, pauses when hidden, and releases the
 * player on destroy. A static ReleaseListener, shared by all engines, is called whenever the
 * system asks an engine for its wallpaper colors.
 */
package com.mc.cpyr.module_wallpaper.service;

import android.app.WallpaperColors;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.mc.cpyr.lib_camera.VideoSourceHolder;

public class VideoWallpaper extends WallpaperService {

    /**
     * Static, so a listener set before any engine exists is seen by every engine; setting it again
     * replaces the previous one.
     */
    private static ReleaseListener listener;

    public static void setListener(ReleaseListener listener) {
        VideoWallpaper.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent and
        // flags are not read.
        return START_STICKY;
    }

    class VideoEngine extends Engine {

        private MediaPlayer player;
        private String videoUri;

        public void releasePlayer() {
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
            }
        }

        @Nullable
        @Override
        public WallpaperColors onComputeColors() {
            // Each color request from the system notifies the listener, if one is set, before the
            // default colors are returned.
            if(listener != null) {
                listener.release();
            }
            return super.onComputeColors();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);

            videoUri = VideoSourceHolder.instance.getVideoPath();
            // MediaPlayer.create returns null when the source cannot be prepared, so each later
            // use of player checks it first.
            player = MediaPlayer.create(getApplicationContext(), Uri.parse(videoUri));
            if(player != null) {
                player.setLooping(true);
                player.setVolume(0, 0);
            }
        }

        @Override
        public void onDestroy() {
            releasePlayer();
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            if (player != null) {
                player.setSurface(holder.getSurface());
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player != null) {
                if (visible) {
                    if (!player.isPlaying()) {
                        // With no stored path, the current player is discarded and a new one is
                        // built from the holder's current path, bound to the existing surface and
                        // started; otherwise the existing player just resumes, muted.
                        if(videoUri == null) {
                            videoUri = VideoSourceHolder.instance.getVideoPath();
                            player.reset();
                            player.release();
                            player = MediaPlayer.create(getApplicationContext(), Uri.parse(videoUri));
                            player.setSurface(getSurfaceHolder().getSurface());
                            player.setLooping(true);
                            player.setVolume(0, 0);
                            player.start();
                        } else {
                            player.setVolume(0, 0);
                            player.start();
                        }
                    }
                } else {
                    // Pausing rather than stopping lets playback continue from the same point when
                    // the wallpaper is visible again.
                    player.pause();
                }
            }
        }
    }

    public interface ReleaseListener {
        void release();
    }
}
