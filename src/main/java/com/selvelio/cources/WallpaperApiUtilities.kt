/*
 * Builds a Retrofit client for the search endpoint, decoding JSON into WallpaperSearchModel with
 * Gson. The base URL comes from the "wallpaper.api" system property, falling back to the Pexels v1
 * address. Retrofit resolves "search" against that base, so the base must end with a slash.
 */
package com.selvelio.cources

import com.selvelio.cources.models.WallpaperSearchModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface WallpaperApiInterface {
    @GET("search")
    fun getSearchImage(@Query("query") query: String, @Query("page") page: Int, @Query("per_page") perPage: Int): Call<WallpaperSearchModel>
}

object WallpaperApiUtilities {
    fun getApiInterface() = Retrofit.Builder().baseUrl(System.getProperty("wallpaper.api", "https://api.pexels.com/v1/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(WallpaperApiInterface::class.java)
}
