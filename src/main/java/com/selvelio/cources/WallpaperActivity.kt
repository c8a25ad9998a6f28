/*
 * Shows a two-column grid of wallpaper images loaded by one search request. onCreate builds the
 * views, creates an empty list, passes it to the adapter, and then starts the request. The
 * callback refills that list and calls notifyDataSetChanged so the grid redraws. Every outcome
 * hides the progress bar, and error outcomes also show a toast.
 */
package com.selvelio.cources

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.selvelio.cources.databinding.ActivityWallpapersBinding
import com.selvelio.cources.models.WallpaperSearchModel
import com.selvelio.cources.models.WallpaperImageModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperActivity : AppCompatActivity() {



    var wallpaperAdapter: WallpaperAdapter? = null
    private lateinit var wallpaperList: ArrayList<WallpaperImageModel>


    lateinit var progressBar: ProgressBar
    private lateinit var binding: ActivityWallpapersBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityWallpapersBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // This is looked up by id rather than through binding, and it stays visible until one
            // of the callback branches hides it.
            progressBar=findViewById(R.id.progress_bar)
        // Pads the root by the system bar insets so content clears those bars under edge-to-edge
        // drawing.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
            wallpaperList = ArrayList()

            binding.wallpaperRecyclerview.layoutManager = GridLayoutManager(this, 2)
            binding.wallpaperRecyclerview.setHasFixedSize(true)
            // The lateinit list must be initialized before this line, because it is passed in
            // here.
            wallpaperAdapter = WallpaperAdapter(this, wallpaperList)
            binding.wallpaperRecyclerview.adapter = wallpaperAdapter

            getWallpapers()

        }


    private fun getWallpapers() {
        // enqueue runs the request asynchronously, and Retrofit on Android calls back on the main
        // thread, so views can be updated there.
        WallpaperApiUtilities.getApiInterface()
            .getSearchImage("Zebra Wallpapers",1,80)
            .enqueue(object : Callback<WallpaperSearchModel> {
                override fun onResponse(call: Call<WallpaperSearchModel>, response: Response<WallpaperSearchModel>) {
                    wallpaperList.clear()
                    if (response.isSuccessful) {
                        // A null body adds nothing, but the adapter is still notified.
                        response.body()?.let {

                            wallpaperList.addAll(it.photos) }
                        wallpaperAdapter?.notifyDataSetChanged()
                        progressBar.visibility= View.GONE
                    } else {
                        Toast.makeText(this@WallpaperActivity, "Not able to load wallpapers", Toast.LENGTH_SHORT).show()
                        progressBar.visibility= View.GONE

                    }
                }
                // Reached on network errors or when the request can't be made, and nothing retries
                // it.
                override fun onFailure(call: Call<WallpaperSearchModel>, t: Throwable) {

                    Toast.makeText(this@WallpaperActivity, "Not able to get", Toast.LENGTH_SHORT).show()
                    progressBar.visibility= View.GONE

                }

            })
    }

}
