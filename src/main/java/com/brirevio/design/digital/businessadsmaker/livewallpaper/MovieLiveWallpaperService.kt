/*
 * Plays a video file from the app's files folder as a looping, silent live wallpaper, with one
 * MediaPlayer per engine drawn onto the wallpaper surface. The player is built when the surface
 * appears, paused and resumed as the wallpaper is hidden and shown, and freed when the surface or
 * the engine goes away. releasePlayer is the one place that frees it, and it leaves the field null
 * so later calls find nothing to act on.
 */
package com.brirevio.design.digital.businessadsmaker.livewallpaper

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import java.io.File

/**
 * Live wallpaper that plays the saved video on a loop, muted. ViewActivity copies the chosen video
 * to filesDir/file.mp4 before opening the live-wallpaper picker with this service.
 */
class MovieLiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var mediaPlayer: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val video = File(filesDir, "file.mp4")
            // With no video file there is no player, so visibility changes do nothing.
            if (!video.exists()) return
            try {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(holder.surface)
                    setDataSource(video.absolutePath)
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                Log.e("MovieLiveWallpaper", "onSurfaceCreated: ${e.message}")
                // After a failed setup this frees any player held from before, so mediaPlayer ends
                // null and onVisibilityChanged returns early.
                releasePlayer()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = mediaPlayer ?: return
            // Becoming visible resumes from the paused position; hiding pauses only a player that
            // is playing.
            if (visible) player.start() else if (player.isPlaying) player.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            releasePlayer()
        }

        override fun onDestroy() {
            super.onDestroy()
            releasePlayer()
        }

        private fun releasePlayer() {
            // All three teardown paths call this; the null-safe call makes a second call harmless,
            // e.g. onSurfaceDestroyed followed by onDestroy.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
