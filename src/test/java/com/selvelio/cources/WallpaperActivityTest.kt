/*
 * Robolectric test that launches WallpaperActivity, then waits for the grid's bitmaps to arrive
 * from background threads. It asserts that exactly two images were decoded and the progress bar is
 * hidden.
 */
package com.selvelio.cources

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperActivityTest {
    @Test
    fun showsTheZebraWallpapers() {
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        val grid = activity.findViewById<ViewGroup>(R.id.wallpaper_recyclerview)
        val images = { (0 until grid.childCount).mapNotNull { ((grid.getChildAt(it) as ImageView).drawable as BitmapDrawable?)?.bitmap } }
        // Up to 250 rounds, 20 ms apart, draining the main looper until the grid has at least one
        // child and every child holds a bitmap.
        repeat(250) { if (grid.childCount !in 1..images().size) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(2, images().size)
        assertEquals(View.GONE, activity.progressBar.visibility)
    }
}
