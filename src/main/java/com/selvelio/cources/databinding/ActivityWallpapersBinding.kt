/*
 * Inflates activity_wallpapers without a parent and looks up its RecyclerView once at
 * construction, so the layout must contain wallpaper_recyclerview.
 */
package com.selvelio.cources.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvelio.cources.R

class ActivityWallpapersBinding(val root: View) {
    val wallpaperRecyclerview: RecyclerView = root.findViewById(R.id.wallpaper_recyclerview)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityWallpapersBinding(inflater.inflate(R.layout.activity_wallpapers, null))
    }
}
