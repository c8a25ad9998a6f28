/*
 * Gson targets for the search response: a list of photos, each mapping size names to URLs.
 */
package com.selvelio.cources.models

class WallpaperSearchModel(val photos: List<WallpaperImageModel>)

class WallpaperImageModel(val src: Map<String, String>)
