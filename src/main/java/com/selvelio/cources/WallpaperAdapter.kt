/*
 * Shows each photo's "portrait" source URL in a plain ImageView, starting one download thread per
 * bind and posting the decoded bitmap back to the view's UI thread.
 */
package com.selvelio.cources

import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selvelio.cources.models.WallpaperImageModel
import java.net.URL

class WallpaperAdapter(val context: Context, val list: List<WallpaperImageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(context)) {}

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView as ImageView) {
        val url = list[position].src["portrait"]
        setImageDrawable(null)
        // Recycled views may be rebound before an older download ends, so the tag remembers the
        // latest URL and only a matching result is shown.
        tag = url
        Thread {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            post { if (tag == url) setImageBitmap(bitmap) }
        }.start()
    }
}
