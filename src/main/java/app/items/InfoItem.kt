package app.items

import android.graphics.drawable.Drawable

/** A service information row: its tag (what a click opens), its trailing icon and its title. */
data class InfoItem(val tag: String, val icon: Drawable?, val title: String)
